/*
 * Names the T4Command that a polling run concerned; the constructor sets it and only a getter
 * exposes it.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.T4Command;

import lombok.Getter;

@Getter
public class T4ExecutePollingResponse extends T4BaseResponse {
    private T4Command command;
    public T4ExecutePollingResponse(T4Command command) {
        this.command = command;
    }

}
