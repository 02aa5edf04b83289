package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.AutomationStatus;
import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics;
import it.elretra.appoview.libraryt4.t4.ModularCUModules;

/**
 * &lt;code&gt;model T4AutoState&lt;/code&gt;<pre>
 *
 * Automation status, status diagnostic, maneuver flags and, for modular CUs,
 * the bit masks of installed modules, modules in error and modules in boot mode.
 * </pre>
 */
public class T4AutomationState {
    static {
        // Runs once when the class is first initialized, so the native init is loaded before any
        // constructor calls it.
        LoadNatives.loadNativeLibrary();
    }

    private AutomationStatus status;
    private AutomationStatusDiagnostics diagnostics;
    
    private boolean searchDevices;
    private boolean searchPositions;
    private boolean firstManeuvers;
    private boolean noProgramming;
    private boolean noErrorsInEEprom;
    
    // Extended fields
    private boolean cuModular;
    /**
     * Boxed, so a field missing from the reply stays null instead of reading as zero.
     */
    private Short advancedDiagnostic;
    private Short installedModulesBitMask; 
    private Short modulesErrorBitMask; 
    private Short modulesInBootBitMask;
    
    /**
     * Stays false when the native result is null, empty or has fewer than three fields.
     */
    private boolean extended = false;

    /**
     *
     * @param data A collection of data.
     */
    public T4AutomationState(short[] data) {
        // predefined values
        status = AutomationStatus.UNDEFINED;
        diagnostics = AutomationStatusDiagnostics.UNDEFINED;

        String result = init(data);

        if (result == null || result.length() == 0) return;
        // split drops trailing empty strings, so "3|0|y||" gives only three fields and every later
        // flag keeps its default false.
        String[] arr = result.split("\\|");
        int index;
        if (arr.length > 0) {
            // status
            index = 0;
            this.status = AutomationStatus.valueOf(Integer.parseInt(arr[index]));
        }
        if (arr.length > 1) {
            // diagnostics
            index = 1;
            this.diagnostics = AutomationStatusDiagnostics.valueOf(Integer.parseInt(arr[index]));
        }
        if (arr.length > 2) {
            // searchDevices
            index = 2;
            this.searchDevices = "y".equals(arr[index]);
        }
        if (arr.length > 3) {
            // searchPositions
            index = 3;
            this.searchPositions = "y".equals(arr[index]);
        }
        if (arr.length > 4) {
            // firstManeuvers
            index = 4;
            this.firstManeuvers = "y".equals(arr[index]);
        }
        if (arr.length > 5) {
            // noProgramming
            index = 5;
            this.noProgramming = "y".equals(arr[index]);
        }
        if (arr.length > 6) {
            // noErrorsInEEprom
            index = 6;
            this.noErrorsInEEprom = "y".equals(arr[index]);
        }
        // Fields 7 and 8 are never read. cuModular is read only when there are at least ten
        // fields.
        if (arr.length > 9) {
            // cuModular
            index = 9;
            this.cuModular = "n".equals(arr[index]); 
        }  
        if (arr.length > 10) {
            // advancedDiagnostic
            index = 10;
            // Short.valueOf accepts only -32768..32767. A non-numeric or out-of-range value throws
            // NumberFormatException out of the constructor, as parseInt does for the first two
            // fields.
            this.advancedDiagnostic = Short.valueOf(arr[index]);
        }
        if (arr.length > 11) {
            // installedModulesBitMask
            index = 11;
            this.installedModulesBitMask = Short.valueOf(arr[index]);
        }
        if (arr.length > 12) {
            // modulesErrorBitMask
            index = 12;
            this.modulesErrorBitMask = Short.valueOf(arr[index]);
        }
        if (arr.length > 13) {
            // modulesInBootBitMask
            index = 13;
            this.modulesInBootBitMask = Short.valueOf(arr[index]);
        }
        // extend
        extended = arr.length > 2;
    }

    public T4AutomationState(T4Reply msg){
        this(msg.getData());
    }

    /**
     * @return A {@link AutomationStatus } type that contains the automation status selector.
     */
    public AutomationStatus getAutomationStatus(){
        return status;
    }

    /**
     * @return A {@link AutomationStatusDiagnostics } type that contains the automation status diagnostic.
     */
    public AutomationStatusDiagnostics getAutomationDiagnostic() { return diagnostics; }

    /**
     * @return A {@code boolean} that contains true if current maneuver is for searching devices.
     */
    public boolean isSearchDevices() {
        return searchDevices;
    }

    /**
     * @return A {@code boolean} that contains true if current maneuver is for searching position.
     */
    public boolean isSearchPositions() {
        return searchPositions;
    }

    /**
     * @return A {@code boolean} that contains true if the first maneuvers
     */
    public boolean isFirstManeuvers() {
        return firstManeuvers;
    }

    /**
     * @return A {@code boolean} that contains true if there is no programming
     */
    public boolean isNoProgramming() {
        return noProgramming;
    }

    /**
     * @return A {@code boolean} that contains true if there are no errors in the eeprom.
     */
    public boolean isNoErrorsInEEProm() {
        return noErrorsInEEprom;
    }

    /**
     * @return true if the reply contains more fields than status and diagnostic
     */
    public boolean isExtended() {
        return extended;
    }

    /**
     * @return true if the cu is modular
     */
    public boolean isModular() {
        // cuModular can only be set with more than nine fields, and that already makes extended
        // true.
        return extended && cuModular;
    }

    /**
     * @return advanced diagnostic value
     */
    public Short advancedDiagnostic() {
        return advancedDiagnostic;
    }

    /**
     * @return bitmask value of installed modules
     */
    public Short installedModulesBitMask() {
        return installedModulesBitMask;
    }

    /**
     * @return bitmask value of modules in error
     */
    public Short modulesErrorBitMask() {
        return modulesErrorBitMask;
    }

    /**
     * @return bitmask value of modules in boot mode
     */
    public Short modulesInBootBitMask() {
        return modulesInBootBitMask;
    }

    /**
     * 
     * @param module Un modulo della CU modulare
     * @return true se il modulo è installato
     */
    public Boolean isModuleInstalled(ModularCUModules module) {
        // isModular() is tested first, so a non-modular state returns false without unboxing the
        // masks. The mask must be below 256 (1 << 8), and the module id must be below the id of
        // MAX_MODULES. << binds tighter than &, so the test is (1 << id) & mask. For example, mask
        // 5 (binary 101) reports ids 0 and 2 as installed.
        return isModular() 
                && installedModulesBitMask != null
                && (installedModulesBitMask < 1 << 8) 
                && (module.getModuleId() < ModularCUModules.MAX_MODULES.getModuleId())
                && ((1 << module.getModuleId() & installedModulesBitMask) > 0);
    }    

    /**
     * 
     * @param module Un modulo della CU modulare
     * @return true se in un modulo installato c'è un errore
     */
    public Boolean isModuleInError(ModularCUModules module) {
        // Same checks as isModuleInstalled, applied to the error mask.
        return isModular()
                && modulesErrorBitMask != null
                && (modulesErrorBitMask < 1 << 8) 
                && (module.getModuleId() < ModularCUModules.MAX_MODULES.getModuleId())
                && ((1 << module.getModuleId() & modulesErrorBitMask) > 0);
    }
    
    /**
     * 
     * @param module Un modulo della CU modulare
     * @return true se in un modulo installato è in boot
     */
    public Boolean isModuleInBootMode(ModularCUModules module) {
        // Same checks as isModuleInstalled, applied to the boot-mode mask.
        return isModular()
                && modulesInBootBitMask != null
                && (modulesInBootBitMask < 1 << 8) 
                && (module.getModuleId() < ModularCUModules.MAX_MODULES.getModuleId())
                && ((1 << module.getModuleId() & modulesInBootBitMask) > 0);
    }       
    
    /**
     * Each module row repeats the three mask checks, so its columns read false whenever the state
     * is not modular.
     */
    public String toString(){    
        return "\n\tStatus: " + status + 
                "\n\tCategory: " + status.getCategory() + 
                "\n\tDiagnostic: " + diagnostics +
                "\n\tSearch devices: " + searchDevices + 
                "\n\tSearch positions: " + searchPositions + 
                "\n\tFirst maneuvers: " + firstManeuvers + 
                "\n\tNo programming: " + noProgramming + 
                "\n\tNo errors in eeprom: " + noErrorsInEEprom + 
                "\n\tModular CU: " + cuModular + 
                "\n\tExtended: " + extended + 
                "\n\tadvancedDiagnostic: " + advancedDiagnostic + 
                "\n\tinstalledModulesBitMask: " + installedModulesBitMask + 
                "\n\tmodulesErrorBitMask: " + modulesErrorBitMask + 
                "\n\tmodulesInBootBitMask: " + modulesInBootBitMask +                        
                "\n\t" + ModularCUModules.CONTROL_UNIT + "\t " + isModuleInstalled(ModularCUModules.CONTROL_UNIT) + "\t " + isModuleInError(ModularCUModules.CONTROL_UNIT) + "\t " + isModuleInBootMode(ModularCUModules.CONTROL_UNIT) + "\t " +
                "\n\t" + ModularCUModules.MOTOR_BOARD1 + "\t " + isModuleInstalled(ModularCUModules.MOTOR_BOARD1) + "\t " + isModuleInError(ModularCUModules.MOTOR_BOARD1) + "\t " + isModuleInBootMode(ModularCUModules.MOTOR_BOARD1) + "\t " +
                "\n\t" + ModularCUModules.INTEGRATED_RADIO + "\t " + isModuleInstalled(ModularCUModules.INTEGRATED_RADIO) + "\t " + isModuleInError(ModularCUModules.INTEGRATED_RADIO) + "\t " + isModuleInBootMode(ModularCUModules.INTEGRATED_RADIO) + "\t " +
                "\n\t" + ModularCUModules.WIFI_MODULE + "\t " + isModuleInstalled(ModularCUModules.WIFI_MODULE) + "\t " + isModuleInError(ModularCUModules.WIFI_MODULE) + "\t " + isModuleInBootMode(ModularCUModules.WIFI_MODULE) + "\t " +
                "\n\t" + ModularCUModules.EXPANSION_MODULE_1 + "\t " + isModuleInstalled(ModularCUModules.EXPANSION_MODULE_1) + "\t " + isModuleInError(ModularCUModules.EXPANSION_MODULE_1) + "\t " + isModuleInBootMode(ModularCUModules.EXPANSION_MODULE_1) + "\t " +
                "\n\t" + ModularCUModules.EXPANSION_MODULE_2 + "\t " + isModuleInstalled(ModularCUModules.EXPANSION_MODULE_2) + "\t " + isModuleInError(ModularCUModules.EXPANSION_MODULE_2) + "\t " + isModuleInBootMode(ModularCUModules.EXPANSION_MODULE_2) + "\t " +
                "\n\t" + ModularCUModules.EXPANSION_MODULE_3 + "\t " + isModuleInstalled(ModularCUModules.EXPANSION_MODULE_3) + "\t " + isModuleInError(ModularCUModules.EXPANSION_MODULE_3) + "\t " + isModuleInBootMode(ModularCUModules.EXPANSION_MODULE_3) + "\t " +
                "\n\t" + ModularCUModules.EXPANSION_MODULE_4 + "\t " + isModuleInstalled(ModularCUModules.EXPANSION_MODULE_4) + "\t " + isModuleInError(ModularCUModules.EXPANSION_MODULE_4) + "\t " + isModuleInBootMode(ModularCUModules.EXPANSION_MODULE_4) + "\t ";
    }

    /**
     *
     * @param data The collection that is converted.
     * @return A {@link String} type that contains the values of the returned collection.
     */
    private String init(short[] data) {
        // data: status, diagnostic, flags (bit0 search devices, bit1 search positions, bit2 first
        // maneuvers, bit3 no programming, bit4 no EEPROM errors, bit5 and bit6 fields 7 and 8, bit7
        // single, not modular, control unit), then advanced diagnostic and the installed, error and
        // boot module masks.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < data.length && i < 7; i++) {
            if (i != 2) {
                result.append(i == 0 ? "" : "|").append(data[i]);
                continue;
            }
            for (int bit = 0; bit < 8; bit++)
                result.append("|").append((data[2] & (1 << bit)) != 0 ? "y" : "n");
        }
        return result.toString();
    }
}
