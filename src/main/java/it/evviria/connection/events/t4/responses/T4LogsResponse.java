/*
 * Wraps a T4Logs result and redefines failure: hasError is true when no logs were supplied,
 * regardless of any error code.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.T4Logs;

import lombok.Getter;

@Getter
public class T4LogsResponse extends T4BaseResponse {
    private final T4Logs logs;

    public T4LogsResponse(T4Logs logs) {
        this.logs = logs;
    }

    @Override
    public boolean hasError() {
        return logs == null;
    }
}
