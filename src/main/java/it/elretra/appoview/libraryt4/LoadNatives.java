package it.elretra.appoview.libraryt4;

public class LoadNatives {                                      //NOSONAR
    private static boolean NATIVE_LOADED = false;               //NOSONAR

    /**
     * The flag makes repeat calls skip loading native-lib again.
     */
    public static void loadNativeLibrary() {
        if (!NATIVE_LOADED) {
            System.loadLibrary("native-lib");
            NATIVE_LOADED = true;
        }
    }
}
