package it.evviria.connection.events.t4.responses;

import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/*
Contains the configuration values of the control unit to back up
 */
@Getter @Setter
public class T4BuildBackupResponse extends T4BaseResponse {
    /**
     * Null until set; an empty list still counts as success, since hasError checks only errorCode.
     */
    private List<ControlUnitBackupValue> configurationValueList;
}
