package it.evviria.base_settings;

import java.util.regex.Pattern;

/**
 * Patterns of the texts the app checks: e-mail, password, Wi-Fi interface setup QR code and the
 * SSID of an interface not yet configured.
 */
public final class RegexUtility {
    public static final Pattern REGEX_EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    /** At least 8 characters, with a letter and a digit. */
    public static final Pattern REGEX_PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*[0-9]).{8,}");

    /** model[-variant];MAC address;setup code: groups 1 (model), 3 (MAC) and 4 (setup code). */
    public static final Pattern REGEX_INTERFACE_QR_CODE = Pattern.compile("([A-Z0-9]+)(-[^;]*)?;([0-9A-Fa-f]{2}(?::?[0-9A-Fa-f]{2}){5});([A-Za-z0-9]+)");

    /** The access point of an interface not yet configured: its model, then the last digits of its MAC. */
    public static final Pattern REGEX_INTERFACE_SSID_NAME = Pattern.compile("(IT4WIFI|PROVIEW|BIDIWIFI|CORE)[-_ ]?[0-9A-Fa-f]+");

    private RegexUtility() {
    }
}
