package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.LoadNatives;

import java.util.ArrayList;

/**
 * &lt;code&gt;model T4HwState&lt;/code&gt;<pre>
 *
 * List of hardware values with name, value and type.
 * </pre>
 */
public class T4HardwareDiagnostic extends ArrayList<T4HardwareDiagnostic.HardwareValue>{
    
    static {
        // Runs once when the class is first initialized, so the native init is loaded before any
        // constructor calls it.
        LoadNatives.loadNativeLibrary();
    }

    /**
     * @param data Array di byte corrispondente al payload del frame di risposta
     * @param data2 Array di byte corrispondente al payload del frame di risposta delle estensioni del messaggio
     */
    public T4HardwareDiagnostic(short[] data, short[] data2){
        // Both payloads go to one native call, which returns a single '|'-separated list. A null
        // or empty result leaves the list empty.
        String result = init(data, data2);
        if (result == null || result.length() == 0) return;
        String[] arr = result.split("\\|");
        // Each entry holds ';'-separated id, name, installed flag, value and type. Fields after
        // the fifth are ignored.
        for (int i=0; i<arr.length; i++){
            String [] diags = arr[i].split(";");
            if (diags == null || diags.length < 5) continue; // almeno 5 campi in ogni giro
            add (new HardwareValue(diags));
        }
    }

    public class HardwareValue{
        int id;
        String name;
        boolean installed;
        String value;
        String type;

        /**
         * Only "1" counts as installed. Value and type stay as raw strings. A non-numeric id
         * throws NumberFormatException, which is not caught and aborts the whole list constructor.
         */
        HardwareValue(String values[]) {
            this.id = Integer.valueOf(values[0]);
            this.name = values[1];
            this.installed = "1".equals(values[2]);
            this.value = values[3];
            this.type = values[4];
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

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }
    }


    @Override
    public String toString() {
        StringBuilder stb = new StringBuilder();
        for (int i=0; i < size(); i++){
            stb.append(get(i).getName()).append(" = ").append(get(i).getValue()).append(" (").append(get(i).getType()).append(")").append("\n");
        }
        return stb.toString();
    }

    /**
     *
     * @param data The collection that is converted.
     * @param data2 The collection that is converted.
     * @return A {@link String} type that contains the values of the returned collection.
     */
    private String init(short[] data, short[] data2) {
        // Four bytes a value: installed (1 or 0), the DataFormat of the value, the value (2 bytes).
        // The names come from data2; entry i has id i + 1.
        String[] names = names(data2);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i + 4 <= data.length; i += 4) {
            int n = i / 4;
            String name = n < names.length && names[n].length() > 0 ? names[n] : "HW_" + (n + 1);
            result.append(n == 0 ? "" : "|").append(n + 1).append(";").append(name).append(";")
                    .append(data[i] != 0 ? "1" : "0").append(";").append((data[i + 2] << 8) | data[i + 3]).append(";")
                    .append(it.elretra.appoview.libraryt4.t4.DataFormat.valueOf(data[i + 1]).name());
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
