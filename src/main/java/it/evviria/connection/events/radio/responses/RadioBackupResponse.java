/*
 * Response that bundles three parts of a radio backup: the coding type, the list of backup values
 * and the RadioConfiguration. The no-argument constructor leaves all three null, and each part is
 * filled by its own setter. No setter depends on another having run first, so they may be called
 * in any order, and any part never set reads back as null.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue;

import java.util.List;

public class RadioBackupResponse extends T4BaseResponse {

    private RadioCodingType radioCodingType;
    /**
     * Kept by reference as passed to setBackupValues, not copied, so the caller's later edits to
     * the list are visible here.
     */
    private List<RadioBackupValue> backupValues;
    private RadioConfiguration radioConfiguration;

    public RadioBackupResponse() {}

    public void setRadioCodingType(RadioCodingType radioCodingType) {
        this.radioCodingType = radioCodingType;
    }

    public RadioCodingType getRadioCodingType() {
        return radioCodingType;
    }

    public void setBackupValues(List<RadioBackupValue> backupValues) {
        this.backupValues = backupValues;
    }

    public List<RadioBackupValue> getBackupValues() {
        return backupValues;
    }

    public RadioConfiguration getRadioConfiguration() {
        return radioConfiguration;
    }

    public void setRadioConfiguration(RadioConfiguration radioConfiguration) {
        this.radioConfiguration = radioConfiguration;
    }
}
