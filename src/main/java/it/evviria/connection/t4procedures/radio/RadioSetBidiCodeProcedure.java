/*
 * Writes a list of bind-list records to one device address and endpoint, one SET message per
 * record, and collects the records it sent into a RadioSetBidiCodeResponse. execute runs the loop
 * and calls setData. The setData listener logs a success, and on INTERFACE_ERROR it sends the same
 * record again. The retry counter and the response are fields that the loop and the listener
 * share. stop makes execute skip the records not yet sent.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListSet;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.radio.responses.RadioSetBidiCodeResponse;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RadioSetBidiCodeProcedure {
    private final Manager t4Manager;

    private final int address;
    private final int endpoint;

    private static final int ERROR_14_RETRIES = 3;
    private int error14Count;
    /**
     * Checked once per record at the top of the loop, so stop takes effect from the next record
     * and never interrupts the one being sent.
     */
    private boolean isRunning = true;

    private List<RadioPLN2PBindListRecord> remoteCodeInfo;

    private RadioSetBidiCodeResponse response;

    public RadioSetBidiCodeProcedure(Manager t4Manager, int address, int endpoint, List<RadioPLN2PBindListRecord> remoteCodeInfo) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.remoteCodeInfo = remoteCodeInfo;
    }

    public RadioSetBidiCodeResponse execute(CodeWriterListener progressListener) {
        response = new RadioSetBidiCodeResponse();

        response.setInfos(new ArrayList<>());
        for (RadioPLN2PBindListRecord info : remoteCodeInfo) {
            if (isRunning) {
                // Reset for each record, so every record gets its own budget of three attempts.
                error14Count = 0;

                setData(info);
                // The record is added after setData returns whether or not an error code was set
                // on the response, so infos lists attempted records.
                response.getInfos().add(info);
            }
            // Called for every element, including those skipped after stop, so a listener counting
            // calls always reaches the list size.
            if (progressListener != null) {
                progressListener.onCodeWritten();
            }
        }

        return response;
    }

    public void stop() {
        this.isRunning = false;
    }

    private void setData(RadioPLN2PBindListRecord info) {
        T4Message t4Message = T4Message.createSET(address, endpoint, T4Command.RADIO_PLN2P_BIND_LIST);
        t4Message.setInfo(T4Command.RADIO_PLN2P_BIND_LIST.getInfo());
        t4Message.setData(new RadioPLN2PBindListSet(-1, info.getNodeID(), info.getSrcGroup(), info.getTlcTyp()));

        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, new T4ResponseListener() {

            @Override
            public void manageResponse(List<T4Reply> events) {
                for (T4Reply t4Reply : events) {
                    Timber.i("remote bidi code set OK index:%s code:%s source group:%s tlc type:%s", info.getIdx(), info.getNodeID(),  info.getSrcGroup(), info.getTlcTyp());
                }
            }

            @Override
            public void onError(T4ErrorCodes code, T4Error reply) {
                Timber.e("onInstallationError:" + code + reply);
                // INTERFACE_ERROR is retried by calling setData again from inside the listener.
                // Counts 1 and 2 resend, and the third failure records the error, so at most three
                // messages go out per record. Any other code is recorded at once with no retry.
                if (code == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;
                    if (error14Count < ERROR_14_RETRIES) {
                        setData(info);
                    } else {
                        response.setErrorCode(code);
                    }
                } else {
                    response.setErrorCode(code);
                }
            }
        });
    }

    public interface CodeWriterListener {
        void onCodeWritten();
    }
}
