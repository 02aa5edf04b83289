package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.t4.BluebusDeviceStatus;

import java.util.ArrayList;

/**
 * &lt;code&gt;model T4BbusState&lt;/code&gt;<pre>
 *
 * List of the Bluebus devices with their status.
 * </pre>
 */
public class T4BluebusDiagnostic extends ArrayList<T4BluebusDiagnostic.BbDS> {
    static {
        // Runs once when the class is first initialized, so the native init is loaded before any
        // constructor calls it.
        LoadNatives.loadNativeLibrary();
    }

    /**
     * Contiene la lista di tutti i dispositivi presenti nel bluebus.
     * @param data Array di byte corrispondente al payload del frame di risposta
     */
    public T4BluebusDiagnostic(short[] data){
        // A null or empty native result leaves the list empty.
        String result = init(data);
        if (result == null || result.length() == 0) return;
        String[] arr = result.split("\\|");
        // Each '|' entry holds ';'-separated id, name, installed flag and status. Fields after the
        // fourth are ignored.
        for (int i=0; i<arr.length; i++){
            String [] diags = arr[i].split(";");
            if (diags == null || diags.length < 4) continue; // almeno 4 campi in ogni giro
            add (new BbDS(diags));
        }
    }

    /**
     * Rappresenta la coppia Dispositivo - Stato del bluebus
     */
    public class BbDS {
        int id;
        String name;
        boolean installed;
        BluebusDeviceStatus status;

        /**
         * This is a non-static inner class, so each entry keeps a reference to its enclosing list.
         * Only "1" counts as installed. A non-numeric id or status throws NumberFormatException,
         * which is not caught and aborts the whole list constructor.
         */
        BbDS(String diag[]) {
            this.id = Integer.valueOf(diag[0]);
            this.name = diag[1];
            this.installed = "1".equals(diag[2]);
            this.status = BluebusDeviceStatus.valueOf(Integer.valueOf(diag[3]).intValue());
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isInstalled() {
            return installed;
        }

        public BluebusDeviceStatus getStatus() {
            return status;
        }
    }

    @Override
    public String toString() {
        StringBuilder toret = new StringBuilder();
        for(BbDS i : this){
            toret.append("- ").append(i.getId()).append("\t").append(i.getName()).append("\t").append(i.isInstalled()).append("\t").append(i.getStatus()).append("\n");
        }
        return toret.toString();
    }

    /**
     *
     * @param data The collection that is converted.
     * @return A {@link String} type that contains the values of the returned collection.
     */
    private String init(short[] data) {
        // One byte a Bluebus device: bit7 installed, the lower bits its BluebusDeviceStatus.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            String name = i < BLUEBUS_DEVICES.length ? BLUEBUS_DEVICES[i] : "BLUEBUS_" + (i + 1);
            result.append(i == 0 ? "" : "|").append(i + 1).append(";").append(name).append(";")
                    .append((data[i] & 0x80) != 0 ? "1" : "0").append(";").append(data[i] & 0x7F);
        }
        return result.toString();
    }

    private static final String[] BLUEBUS_DEVICES = {"PHOTO", "PHOTO_II", "PHOTO_1", "PHOTO_1_II", "PHOTO_2", "PHOTO_2_II",
            "PHOTO_3", "BBTAST1", "BBTAST2", "BBTAST3", "BBTAST4", "BBCMD1", "BBCMD2", "BBCMD3", "BBCMD4"};

}
