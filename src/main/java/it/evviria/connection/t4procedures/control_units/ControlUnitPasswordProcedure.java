/*
 * Reads and writes the installer password of one control unit, each with a single blocking
 * syncMessage. getPassword turns the reply shorts into a string, and setPassword turns the string
 * into shorts with T4Utils.stringToShort and sends them in a SET. Both build a new response
 * object, fill it with the password or an error code from the listener, and return it once
 * syncMessage returns.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4PasswordGetResponse;
import it.evviria.connection.events.t4.responses.T4PasswordSetResponse;

import java.util.List;

import timber.log.Timber;

public class ControlUnitPasswordProcedure {
    private final Manager t4Manager;
    private final int address;
    private final int endpoint;

    public ControlUnitPasswordProcedure(Manager t4Manager, int address, int endpoint) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
    }

    /**
     * With several replies, the last one carrying data sets the password. If no reply has data and
     * no error occurs, the password is never set.
     */
    public T4PasswordGetResponse getPassword() {
        T4Message msg = T4Message.createGET(address, endpoint, T4Command.STD_INSTALLER_PASSWORD);
        final T4PasswordGetResponse response = new T4PasswordGetResponse();
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    if (reply.getData() != null) {
                        response.setPassword(T4Utils.shortToString(reply.getData()));
                    }
                }

            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                response.setErrorCode(errorCode);
            }
        });

        return response;
    }

    /**
     * Reports only failure: a successful reply leaves the response untouched, with no error code.
     */
    public T4PasswordSetResponse setPassword(String password) {
        final T4PasswordSetResponse response = new T4PasswordSetResponse();
        short[] pass = T4Utils.stringToShort(password, 6);
        T4Message msg = T4Message.createSET(address, endpoint, T4Command.STD_INSTALLER_PASSWORD).setData(pass);
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    if (reply.getData() != null) {
                        Timber.i("");
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                response.setErrorCode(errorCode);
            }
        });

        return response;
    }
}
