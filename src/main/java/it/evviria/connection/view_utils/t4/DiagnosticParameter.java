/*
 * Holds one diagnostic entry as public mutable fields: its name, whether it is installed, and its
 * value and unit kept as strings.
 */
package it.evviria.connection.view_utils.t4;

public class DiagnosticParameter {
    public String originalName;
    public boolean installed;
    public String originalValue;
    public String originalUnit;

    public DiagnosticParameter(String originalName, boolean installed, String originalValue, String originalUnit) {
        this.originalName = originalName;
        this.installed = installed;
        this.originalValue = originalValue;
        this.originalUnit = originalUnit;
    }
}
