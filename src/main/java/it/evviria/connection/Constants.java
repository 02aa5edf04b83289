/*
 * Holds shared values for device discovery and messaging: DNS-SD profile codes and service types,
 * framing bytes, protocol names, error and event strings, a cloud endpoint, and timeouts and
 * limits. The profile codes, service types and T4 timeouts are final. Every other field is public
 * static but not final, so any code can reassign it at runtime.
 */
package it.evviria.connection;

public class Constants {

    //DNSSD COSTANTS
    public static final int PROFILE_OVIEW = 1;
    public static final int PROFILE_PC = 2;
    public static final int PROFILE_STANDARD = 0;
    public static final int PROFILE_CONTROL_UNIT = 4;
    public static final int PROFILE_SCREEN = 6;
    public static final int PROFILE_GATEWAY = 7;
    public static final int PROFILE_RADIO = 10;

    /**
     * Each service type has a NOLOCAL form with a leading dot and no trailing dot, and a DNSSD
     * form ending in a dot. HAP, MFI and NAP also have a LOCAL form in the .local. domain, but WNC
     * has no LOCAL form.
     */
    public static final String HAP_TYPE_NOLOCAL = "._hap._tcp";
    public static final String HAP_TYPE_DNSSD = "_hap._tcp.";
    public static final String HAP_TYPE_LOCAL = "_hap._tcp.local.";
    public static final String WNC_TYPE_NOLOCAL = "._wnc-config._tcp";
    public static final String WNC_TYPE_DNSSD = "_wnc-config._tcp.";
    public static final String MFI_TYPE_NOLOCAL = "._mfi-config._tcp";
    public static final String MFI_TYPE_DNSSD = "_mfi-config._tcp.";
    public static final String MFI_TYPE_LOCAL = "_mfi-config._tcp.local.";
    public static final String NAP_TYPE_NOLOCAL = "._nap._tcp";
    public static final String NAP_TYPE_DNSSD = "_nap._tcp.";
    public static final String NAP_TYPE_LOCAL = "_nap._tcp.local.";

    //CLASSIC HEHCO CONSTANTS
    public static byte ETX = (byte) 0x03;

    /**
     * STX (0x02) and ETX (0x03 above) are the ASCII start-of-text and end-of-text control bytes.
     */
    public static byte STX = (byte) 0x02;

    public static byte PING = (byte) 0x04;

    public static String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

    public static String PROTOCOL_VERSION = "1.0";

    public static String PROTOCOL_NHK = "NHK";

    public static String PROTOCOL_WNC = "WNC";

    public static String ERROR_NO_WIFI_CONNECTION = "NO_WIFI_CONNECTION";
    public static String ERROR_NOT_LOCAL_CONNECTION = "NOT_LOCAL_CONNECTION";
    public static String ERROR_NOT_CONNECTED = "NOT_CONNECTED";
    public static String ERROR_NO_SESSION = "NO_SESSION";
    public static String ERROR_BAD_RESPONSE = "BAD_RESPONSE";
    public static String ERROR_WRITE = "WRITE_ERROR";
    public static String ERROR_TIMEOUT = "TIMEOUT";
    public static String ERROR_INTERFACE_NOT_FOUND = "NOT_FOUND";
    public static String ERROR_FIRMWARE_UNAVAILABLE = "ERROR_FIRMWARE_UNAVAILABLE";

    public static String EVENT_NEW_DEVICE_STATE = "newDeviceState";
    public static String EVENT_CONFIGURED_DEVICE_FOUND = "configuredDeviceFound";
    public static String EVENT_UNCONFIGURED_DEVICE_FOUND = "unconfiguredDeviceFound";
    public static String EVENT_CONNECTED = "connected";
    public static String EVENT_DISCONNECTED = "disconnected";
    public static String EVENT_FIRMWARE_UPGRADE_PROGRESS = "firmwareUpgradeProgress";
    public static String EVENT_USER_EDIT = "editedUser";
    public static String EVENT_USER_NEW = "newUser";
    public static String EVENT_GROUP_EDIT = "editedGroup";

    public static String PROTOCOL_CLOUD = "CLOUD";

    public static String CLOUD_HOST = "relay.vendor-host.example";

    public static int CLOUD_PORT = 7890;

    public static String CLOUD_TARGET = "CLOUD";

    public static String LOG_TAG = "NHK-Connection";

    public static int COMMANDS_TIMEOUT = 8000;

    public static int MIN_COMMANDS_INTERVAL = 100;

    public static int DISCOVERY_TIMEOUT = 5000;

    /**
     * Twice COMMANDS_TIMEOUT (16000 against 8000), but written as a separate literal, so changing
     * one does not change the other.
     */
    public static int COMMANDS_TIMEOUT_START_FWUPDATE = 16000;

    public static int NHK_PORT = 443;

    public static int CONNECT_TIMEOUT = 5000;

    public static int MAX_LOGS = 32;

    /**
     * Declaration order fixes the ordinals, from INPUT_OUTPUT at 0 to OTHER at 5, so reordering
     * changes ordinal() and the order of values().
     */
    public enum Diagnostic {
        INPUT_OUTPUT,
        BLUEBUS,
        HARDWARE,
        VISUAL,
        INVERTER,
        OTHER
    }

    /**
     * Final, unlike COMMANDS_TIMEOUT, which has the same 8000 value but can be reassigned.
     */
    public static final int T4_TIMEOUT = 8000;

    public static final int T4_LOGS_TIMEOUT = 10000;
}
