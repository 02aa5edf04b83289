/*
 * Base for these response events: a response counts as failed exactly when an error code has been
 * set.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
abstract public class T4BaseResponse {
    private T4ErrorCodes errorCode;
    public boolean hasError(){
        return errorCode != null;
    }
}
