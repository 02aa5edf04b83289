/*
 * Decodes a reply payload into the diagnostic codes of eight maneuvers as an
 * AutomationStatusDiagnostics array. The constructor fills all eight slots with UNDEFINED. It then
 * has init join up to eight shorts into a "|"-separated string, splits that string back apart and
 * maps each piece through valueOf. The T4Reply constructor just passes on the reply's data.
 */
package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics;

/**
 * &lt;code&gt;model T4AutomationLast8ManeuversStatus&lt;/code&gt;<pre>
 *
 * Diagnostic status of the last 8 maneuvers.
 * </pre>
 */
public class T4AutomationLast8ManeuversStatus {
    static {
        LoadNatives.loadNativeLibrary();
    }

    private AutomationStatusDiagnostics[] _T4AutomationLast8ManeuversStatus;

    /**
     *
     * @param data A collection of data.
     */
    public T4AutomationLast8ManeuversStatus(short[] data) {
        //valori predefiniti
        _T4AutomationLast8ManeuversStatus = new AutomationStatusDiagnostics[] {AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED,
                AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED, AutomationStatusDiagnostics.UNDEFINED};

        String result = init(data);
        // Empty data gives an empty string, so all eight slots stay UNDEFINED.
        if (result == null || result.length() == 0) return;
        String[] arr = result.split("\\|");

        int status;
        // Slots beyond the parsed count keep UNDEFINED; for data {3, 5}, slots 0 and 1 are set and
        // slots 2 to 7 are not.
        for (int i = 0; i < 8; i++) {
            // diagnostics
            status = i;
            if (arr.length > status) {
                _T4AutomationLast8ManeuversStatus [i] =  AutomationStatusDiagnostics.valueOf(Integer.parseInt(arr[status]));
            }
        }
    }

    public T4AutomationLast8ManeuversStatus(T4Reply msg){
        this(msg.getData());
    }

    public AutomationStatusDiagnostics[] getT4AutomationLast8ManeuversStatus() {
        // Returns the internal array itself, so a caller's writes change this object's state.
        return _T4AutomationLast8ManeuversStatus;
    }

    public String toString(){    
        // Indexes 0 to 7 directly, relying on the constructor always allocating exactly eight
        // entries.
        return "\n\tDiagnostic[0]: " + _T4AutomationLast8ManeuversStatus[0] + 
                "\n\tDiagnostic[1]: " + _T4AutomationLast8ManeuversStatus[1] + 
                "\n\tDiagnostic[2]: " + _T4AutomationLast8ManeuversStatus[2] + 
                "\n\tDiagnostic[3]: " + _T4AutomationLast8ManeuversStatus[3] + 
                "\n\tDiagnostic[4]: " + _T4AutomationLast8ManeuversStatus[4] + 
                "\n\tDiagnostic[5]: " + _T4AutomationLast8ManeuversStatus[5] + 
                "\n\tDiagnostic[6]: " + _T4AutomationLast8ManeuversStatus[6] + 
                "\n\tDiagnostic[7]: " + _T4AutomationLast8ManeuversStatus[7] + "";
    }

    /**
     *
     * @param data The collection that is converted.
     * @return A {@link String} type that contains the values of the returned collection.
     */
    private String init(short[] data) {
        // One AutomationStatusDiagnostics code a byte, the last maneuver first.
        StringBuilder result = new StringBuilder();
        // Stops at eight entries, so a ten-byte payload drops its last two bytes.
        for (int i = 0; i < data.length && i < 8; i++)
            result.append(i == 0 ? "" : "|").append(data[i]);
        return result.toString();
    }
}
