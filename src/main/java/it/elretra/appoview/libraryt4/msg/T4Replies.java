/*
 * Collects the replies to one request and, once setDetails is called, the error that ended it.
 * setDetails always marks the list as in error and turns the interface error's string code into a
 * T4ErrorCodes value. Before that call, inError is false and both the error code and the details
 * are null.
 */
package it.elretra.appoview.libraryt4.msg;

import it.elretra.appoview.libraryt4.xml.element.T4Error;

import java.util.ArrayList;

public class T4Replies extends ArrayList<T4Reply>{

    private boolean inError = false;
    private T4ErrorCodes errorCode;
    private T4Error details;

    public T4Replies(){
        super();
    }

    public void setDetails(T4Error details){
        // Even null details count as an error, mapped to NULL_ERROR below.
        inError = true;
        this.details = details;
        if(details != null) {
            if(details.getCode() == null){
                errorCode = T4ErrorCodes.NULL_INTERFACE_ERROR_CODE;
            }else {
                // Exact string match: "14" gives INTERFACE_TIMEOUT, while "014" or any unlisted
                // code falls to INTERFACE_ERROR.
                switch (details.getCode()) {
                    case "5":
                        errorCode = T4ErrorCodes.INTERFACE_INVALID_COMMAND;
                        break;
                    case "14":
                        errorCode = T4ErrorCodes.INTERFACE_TIMEOUT;
                        break;
                    case "15":
                        errorCode = T4ErrorCodes.INTERFACE_BUSY;
                        break;
                    default:
                        errorCode = T4ErrorCodes.INTERFACE_ERROR;
                        break;
                }
            }
        }else {
            errorCode = T4ErrorCodes.NULL_ERROR;
        }
    }
    public boolean isInError(){
        return inError;
    }

    public T4ErrorCodes getErrorCode(){
        return errorCode;
    }

    public T4Error getDetails(){
        return details;
    }
}
