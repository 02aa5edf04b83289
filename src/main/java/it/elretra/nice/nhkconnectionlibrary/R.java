package it.elretra.nice.nhkconnectionlibrary;

@SuppressWarnings("ALL")
public final class R {
    private R() {

    }

    public static final class array {
        private array() {
        }

        public static final int supported_wifi_ap_modes = 0x7f030000;
    }
}
