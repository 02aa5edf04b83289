/*
 * Carries everything one receiver restore needs across the event bus: the receiver's address and
 * endpoint, its coding type, the backed-up codes and values, the bidirectional records, the
 * configuration and the alias. All fields are final and set once in the single constructor, and
 * each getter returns its field as given, with no checks or conversion.
 */
package it.evviria.connection.events.radio.requests;

import java.util.List;

import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupCode;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue;

/**
 * Event Bus request for the restore of a radio receiver backup
 */
public class RadioRestoreRequest extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    private final RadioCodingType radioCodingType;
    /**
     * Backup entries, as opposed to radioBidiCodes, which holds records of the radio library's own
     * type.
     */
    private final List<RadioBackupCode> radioCodes;
    private final List<RadioBackupValue> radioConfig;
    private final List<RadioPLN2PBindListRecord> radioBidiCodes;
    private final RadioConfiguration radioConfiguration;
    private final RadioPLN2pAliasGet radioAlias;

    /**
     * The lists are stored as passed, not copied, so a caller that changes one after posting
     * changes what the handler reads. No argument is checked, so a null reaches the getters
     * unchanged.
     */
    public RadioRestoreRequest(int address, int endpoint, RadioCodingType radioCodingType, List<RadioBackupCode> radioCodes, List<RadioBackupValue> radioConfig, List<RadioPLN2PBindListRecord> radioBidiCodes, RadioConfiguration radioConfiguration, RadioPLN2pAliasGet radioAlias) {
        this.address = address;
        this.endpoint = endpoint;
        this.radioCodingType = radioCodingType;
        this.radioCodes = radioCodes;
        this.radioConfig = radioConfig;
        this.radioBidiCodes = radioBidiCodes;
        this.radioConfiguration = radioConfiguration;
        this.radioAlias = radioAlias;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public RadioCodingType getRadioCodingType() {
        return radioCodingType;
    }

    public List<RadioBackupCode> getRadioCodes() {
        return radioCodes;
    }

    public List<RadioBackupValue> getRadioConfig() {
        return radioConfig;
    }

    public List<RadioPLN2PBindListRecord> getRadioBidiCodes() {
        return radioBidiCodes;
    }

    public RadioConfiguration getRadioConfiguration() {
        return radioConfiguration;
    }

    public RadioPLN2pAliasGet getRadioAlias() {
        return radioAlias;
    }
}
