package it.elretra.appoview.libraryt4;

public class LoadNatives {                                      //NOSONAR
    private static boolean NATIVE_LOADED = false;               //NOSONAR

    /**
     * The methods of native-lib have Java bodies in their classes, so there is nothing to load.
     */
    public static void loadNativeLibrary() {
        NATIVE_LOADED = true;
    }
}
