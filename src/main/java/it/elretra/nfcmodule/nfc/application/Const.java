/*
 * Holds fixed app-wide values: a vibration duration of 250 and an ordered list of 18 supported
 * locale codes.
 */
package it.elretra.nfcmodule.nfc.application;

/**
 * Only static constants live here, and the class is final, so it cannot be extended.
 */
public final class Const {

    /* Vibration Duration */
    public static final int VIBRATION_DURATION = 250;

    /* Supported locales */
    public static final String[] SUPPORTED_LOCALES = new String[]{
            "en",
            "uk",
            "it",
            "fr",
            "nl",
            "es",
            "de",
            "pt",
            "ro",
            "hr",
            "cs",
            "hu",
            "sr",
            "sk",
            "tr",
            "au",
            "ae",
            "in",
    };
}
