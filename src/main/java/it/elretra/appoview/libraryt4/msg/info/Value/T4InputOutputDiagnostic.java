package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.t4.Diagnostic1;

import java.util.ArrayList;

/**
 * &lt;code&gt;model T4InputOutputDiagnostic&lt;/code&gt;<pre>
 *
 * List of input/output diagnostic values; the radio input and the
 * T4 mode 1 and mode 2 inputs are kept in separate fields.
 * </pre>
 */
public class T4InputOutputDiagnostic extends ArrayList<T4InputOutputDiagnostic.DiagIO> {
    static {
        // Runs once when the class is first initialized, so the native init is loaded before any
        // constructor calls it.
        LoadNatives.loadNativeLibrary();
    }

    private String ingRadio = "";
    private String ingT4Modo1 = "";
    private String ingT4Modo2 = "";

    /**
     * @param data Array di byte corrispondente al payload del frame di risposta
     * @param data2 Array di byte corrispondente al payload del frame di risposta delle estensioni del messaggio
     */
    public T4InputOutputDiagnostic(short[] data, short[] data2){
        String result = init(data, data2);
        if (result == null || result.length() == 0) return;
        String[] arr = result.split("\\|");
        // With fewer than 50 entries the list stays empty and the three separate inputs keep "".
        if (arr.length < 50) return;
        for (int i=0; i<arr.length; i++){
            String [] diags = arr[i].split(";");
            if (diags == null || diags.length < 4) continue; // almeno 4 campi in ogni giro
            // malformed entries are skipped
            try {
                // Ids 48, 49 and 50 store their raw fourth field in the separate inputs and are
                // never added to the list. Every other id becomes a DiagIO.
                switch (Integer.parseInt(diags[0])) {
                    case 48:
                        this.ingRadio = diags[3];
                        break;
                    case 49:
                        this.ingT4Modo1 = diags[3];
                        break;
                    case 50:
                        this.ingT4Modo2 = diags[3];
                        break;
                    default:
                        add (new DiagIO(diags));
                }
            } catch (Exception e){ }
        }
    }

    public class DiagIO {
        int id;
        String name;
        boolean installed;
        Diagnostic1 value;

        /**
         * Only "1" counts as installed. The value is decoded from the first character of the
         * fourth field, so an empty fourth field throws. The constructor's catch then drops that
         * entry.
         */
        DiagIO(String diag[]) {
            this.id = Integer.valueOf(diag[0]);
            this.name = diag[1];
            this.installed = "1".equals(diag[2]);
            this.value = Diagnostic1.valueOf(diag[3].charAt(0));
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

        public Diagnostic1 getValue() {
            return value;
        }
    }

    @Override
    public String toString() {
        StringBuilder stb = new StringBuilder();
        for (int i=0; i < size(); i++){
            stb.append(get(i).getName()).append(" = ").append(get(i).getValue()).append("\n");
        }
        stb.append("Ing Radio = ").append(ingRadio).append("\n");
        stb.append("Ing T4 Modo 1 = ").append(ingT4Modo1).append("\n");
        stb.append("Ing T4 Modo 2 = ").append(ingT4Modo2).append("\n");
        return stb.toString();
    }

    /**
     * Returns "" when the reply has fewer than 50 entries or no entry with id 48.
     */
    public String getIngRadio() {
        return ingRadio;
    }

    public String getIngT4Modo1() {
        return ingT4Modo1;
    }

    public String getIngT4Modo2() {
        return ingT4Modo2;
    }

    /**
     *
     * @param data The collection that is converted.
     * @param data2 The collection that is converted.
     * @return A {@link String} type that contains the values of the returned collection.
     */
    private String init(short[] data, short[] data2) {
        // One byte an input or output: bit7 installed, the lower bits its Diagnostic1 character.
        // The names come from data2; entry i has id i + 1.
        String[] names = names(data2);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            String name = i < names.length && names[i].length() > 0 ? names[i] : "IO_" + (i + 1);
            result.append(i == 0 ? "" : "|").append(i + 1).append(";").append(name).append(";")
                    .append((data[i] & 0x80) != 0 ? "1" : "0").append(";").append((char) (data[i] & 0x7F));
        }
        return result.toString();
    }

    // The entry names: the info values, zero-separated strings
    private static String[] names(short[] values) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++)
            text.append(values[i] == 0 ? '\n' : (char) values[i]);
        return text.toString().split("\n");
    }

}
