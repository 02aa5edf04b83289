/*
 * Deletes a list of PLN2P bind-list records from a radio receiver, one SET per record, and gathers
 * failures into one BidiRecordsDeleteResponse. execute walks the records in order and calls
 * setData for each. On an interface error, setData resends the same record from inside its own
 * error callback. stop can be called from elsewhere to make execute skip the records not yet sent.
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
import it.evviria.connection.events.radio.requests.BidiDeleteRecordsRequest;
import it.evviria.connection.events.radio.responses.BidiRecordsDeleteResponse;

import java.util.List;

import timber.log.Timber;

public class BidiDeleteRecordsProcedure {

    private static final int ERROR_14_RETRIES = 3;
    private final int address;
    private final int endpoint;
    private final List<RadioPLN2PBindListRecord> recordsToDelete;
    private final Manager t4Manager;

    /**
     * Counts interface errors for the current record only; execute resets it before each record,
     * so every record gets its own retry budget.
     */
    private int error14Count;
    private BidiRecordsDeleteResponse response;
    private boolean isRunning = true;

    public BidiDeleteRecordsProcedure(Manager t4Manager, BidiDeleteRecordsRequest req) {
        this.t4Manager = t4Manager;
        this.address = req.getAddress();
        this.endpoint = req.getEndpoint();
        this.recordsToDelete = req.getRecords();
    }

    public BidiRecordsDeleteResponse execute() {
        response = new BidiRecordsDeleteResponse();

        // A failure on one record does not end the loop; the next record is still sent, and the
        // response keeps the code set by setData.
        for (RadioPLN2PBindListRecord record : recordsToDelete) {
            if (!isRunning) {
                break;
            }

            error14Count = 0;
            setData(record);
        }

        return response;
    }

    public void stop() {
        // The flag is checked only between records, so a record already being sent is finished,
        // including its retries.
        isRunning = false;
    }

    private void setData(RadioPLN2PBindListRecord info) {
        T4Message req = T4Message.createSET(address, endpoint, T4Command.RADIO_PLN2P_BIND_LIST);

        req.setInfo(T4Command.RADIO_PLN2P_BIND_LIST.getInfo());
        // A record is cleared by writing its index with the other three fields set to 0.
        req.setData(new RadioPLN2PBindListSet(info.getIdx(), 0, 0, 0));

        t4Manager.syncMessage(req, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> list) {
                for (T4Reply ignored : list) {
                    Timber.i("remote bidi code delete OK index:%s", info.getIdx());
                }
            }

            @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e("onDeleteBidiCodeError:" + t4ErrorCodes + t4Error);

                // Interface errors are retried by calling setData again. With ERROR_14_RETRIES at
                // 3, counts 1 and 2 resend, and the third consecutive failure records the error,
                // so each record gets at most three attempts. Any other error is recorded at once.
                if (t4ErrorCodes == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;

                    if (error14Count < ERROR_14_RETRIES) {
                        setData(info);
                    } else {
                        response.setErrorCode(t4ErrorCodes);
                    }
                } else {
                    response.setErrorCode(t4ErrorCodes);
                }
            }
        });
    }
}
