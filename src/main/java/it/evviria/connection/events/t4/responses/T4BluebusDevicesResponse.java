/*
 * Holds a list of bluebus diagnostic device entries plus the inherited error code; each is read
 * and replaced through Lombok accessors.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.info.Value.T4BluebusDiagnostic;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class T4BluebusDevicesResponse extends T4BaseResponse {
    private List<T4BluebusDiagnostic.BbDS> bluebusDevices;
}
