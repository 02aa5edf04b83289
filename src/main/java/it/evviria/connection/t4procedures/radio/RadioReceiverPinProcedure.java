/*
 * Reads and writes the PIN of a radio receiver over T4, with one request per call. getPin turns
 * the device's numeric reply into a decimal string, and setPin turns a decimal string into four
 * shorts for the SET. Each returns a response object that its listener fills before the method
 * returns.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4PinGetResponse;
import it.evviria.connection.events.t4.responses.T4PinSetResponse;

import java.util.List;

import timber.log.Timber;

public class RadioReceiverPinProcedure {
    private final Manager t4manager;
    private final int address;
    private final int endpoint;

    public RadioReceiverPinProcedure(Manager t4manager, int address, int endpoint) {
        this.t4manager = t4manager;
        this.address = address;
        this.endpoint = endpoint;
    }

    public T4PinGetResponse getPin() {
        // get pin
        T4Message msg = T4Message.createGET(address, endpoint, T4Command.RADIO_PIN);
        // Info is attached only when the command defines one.
        T4Info info = T4Command.RADIO_PIN.getInfo();
        if (info != null) {
            msg.setInfo(info);
        }

        final T4PinGetResponse response = new T4PinGetResponse();

        t4manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    // A COMMAND_NOT_FOUND status yields the fixed "0000" instead of decoding data.
                    // Otherwise the number becomes a decimal string without padding, so a stored
                    // value of 42 reads back as "42", not "0042".
                    if (reply.getStatus() != ReplyStatus.COMMAND_NOT_FOUND) {
                        response.setPin(String.valueOf(T4Message.shortArrayToLong(reply.getData())));
                    } else {
                        response.setPin("0000");
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                response.setErrorCode(t4ErrorCodes);
            }
        });

        return response;
    }

    public T4PinSetResponse setPin(String pin) {

        // The response carries the requested pin whether or not the SET succeeds; only the error
        // code tells the caller that it failed.
        final T4PinSetResponse response = new T4PinSetResponse(pin);

        // Long.parseLong throws NumberFormatException for null, empty or non-numeric input before
        // anything is sent. Leading zeros are lost, so "0042" is sent as 42 in a four-element
        // short array.
        short[] shortPin = T4Message.longToShortArray(Long.parseLong(pin), 4);
        T4Message msg = T4Message.createSET(address, endpoint, T4Command.RADIO_PIN).setData(shortPin);

        t4manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // Replies are only logged; success shows only as the absence of an error code on
                // the response.
                for (T4Reply reply : list) {
                    if (reply.getData() != null) {
                        Timber.i("");
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                response.setErrorCode(t4ErrorCodes);
            }
        });

        return response;
    }

}
