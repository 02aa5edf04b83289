/*
 * Erases radio codes stored in a receiver's memory, one SET per position from the request, and
 * reports the outcome in a single RadioCodesDeleteResponse. Each position is sent regardless of
 * earlier failures, and any failed position sets the response's error code. An empty position list
 * sends nothing and returns a response that no listener has touched.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.RadioSetMemoryDelete;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.radio.requests.RadioDeleteCodesRequest;
import it.evviria.connection.events.radio.responses.RadioCodesDeleteResponse;

import java.util.List;

import timber.log.Timber;

public class RadioDeleteCodesProcedure {

    private final int address;
    private final int endpoint;
    private final List<Integer> positionsToDelete;
    private final Manager t4Manager;

    public RadioDeleteCodesProcedure(Manager t4Manager, RadioDeleteCodesRequest req) {
        this.t4Manager = t4Manager;
        this.address = req.getAddress();
        this.endpoint = req.getEndpoint();
        this.positionsToDelete = req.getPositions();
    }

    public RadioCodesDeleteResponse execute() {
        final RadioCodesDeleteResponse response = new RadioCodesDeleteResponse();
        for (final Integer position : positionsToDelete) {

            T4Message msg = T4Message.createSET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
            msg.setInfo(T4Command.RADIO_CODEINMEMORY.getInfo());
            msg.setData(new RadioSetMemoryDelete(position));

            t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
                @Override public void manageResponse(List<T4Reply> list) {
                    Timber.i("DELETE_OK_POS:" + position);
                }

                @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                    // No retry is made, and the loop carries on with the next position. The error
                    // code alone does not identify the failed position, which appears only in the
                    // log.
                    response.setErrorCode(t4ErrorCodes);
                    Timber.e("DELETE_FAIL_POS:" + position);
                }
            });

        }

        return response;
    }

}
