/*
 * Carries a list of T4Command values with the inherited error code, using Lombok getters and
 * setters.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.T4Command;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class T4DepCommandsResponse extends T4BaseResponse {
    private List<T4Command> commands;
}
