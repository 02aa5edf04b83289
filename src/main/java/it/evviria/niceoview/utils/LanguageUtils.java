/*
 * Maps the device's default locale to one of five language codes, with "en" as the fallback.
 */
package it.evviria.niceoview.utils;

import java.util.Locale;

public class LanguageUtils {
    public static String getCurrentLanguage() {
        String language = "en";

        String lang = Locale.getDefault().toLanguageTag();

        // These are substring tests on the whole tag, in this order. For example, "fr-CA" gives
        // "fr" and "pt-BR" gives "pt_BR", while "pt-PT" falls back to "en".
        if (lang.contains("it")) {
            language = "it";
        } else if (lang.contains("es")) {
            language = "es";
        } else if (lang.contains("fr")) {
            language = "fr";
        } else if (lang.equals("pt-BR")) {
            language = "pt_BR";
        }

        return language;
    }


}
