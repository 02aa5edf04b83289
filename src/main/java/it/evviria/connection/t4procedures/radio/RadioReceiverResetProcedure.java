/*
 * Clears a radio receiver's code memory with a RADIO_CLEAN SET, then waits for the device to
 * finish and reports progress through NHKCommandHandler.getT4StatusReset. Whether codes remain is
 * judged by querying memory position 0: isResetInProgress returns true while that slot is not
 * virgin. execute can check this first. setValue sends the clean, sleeps a fixed time while
 * reporting up to 90 percent, then polls position 0 until it is virgin and reports 100. Errors go
 * onto one shared response, and a single interface-error retry counter serves every query in one
 * procedure.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.radio.responses.RadioReceiverResetResponse;
import it.evviria.connection.t4procedures.BaseT4Procedure;

import java.util.List;

import timber.log.Timber;

public class RadioReceiverResetProcedure extends BaseT4Procedure {

    private static final int ERROR_14_RETRIES = 3;

    private static final int RESET_WAIT_MILLIS = 7000;

    private final int address;
    private final int endpoint;
    /**
     * When true, the clean is sent only if position 0 currently holds a code; when false, it is
     * always sent.
     */
    private final boolean onlyWithCodes;

    /**
     * Never reset, so the three attempts are one budget for all position-0 queries made by this
     * instance, including every poll in setValue's wait loop.
     */
    private int error14Count = 0;
    private ListDeviceCanc cancValue;
    private RadioReceiverResetResponse response;

    public RadioReceiverResetProcedure(Manager t4Manager, int address, int endpoint, ListDeviceCanc cancValue, boolean onlyWithCodes) {
        super(t4Manager);
        this.address = address;
        this.endpoint = endpoint;
        this.cancValue = cancValue;
        this.onlyWithCodes = onlyWithCodes;
    }

    @Override
    public RadioReceiverResetResponse execute() {
        response = new RadioReceiverResetResponse(cancValue);
        if (!onlyWithCodes || isResetInProgress()) {
            try {
                setValue();
            } catch (InterruptedException e) {
                Timber.e(e);
            }
        }

        return response;
    }

    private void setValue() throws InterruptedException {
        T4Message message = T4Message.createSET(address, endpoint, T4Command.RADIO_CLEAN)
                .setInfo(T4Command.RADIO_CLEAN.getInfo())
                .setData(cancValue);

        final boolean[] failed = {false};
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> list) {
                Timber.d("reset started correctly");
            }

            @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                // A failed clean request is recorded on the response. The wait and polling below are skipped.
                Timber.e("Error: " + t4ErrorCodes + " " + t4Error.getCode());
                failed[0] = true;
                response.setErrorCode(t4ErrorCodes);
            }
        });
        if (failed[0]) {
            return;
        }

        // fixed wait reported as progress up to 90%
        for (int j = 0; j <= RESET_WAIT_MILLIS; j += 100) {
            // j runs from 0 to 7000 in steps of 100, which gives 71 sleeps or about 7.1 s. Integer
            // division reports j=100 as 1, j=3500 as 45 and j=7000 as 90.
            Thread.sleep(100);
            NHKCommandHandler.getT4StatusReset(j * 90 / RESET_WAIT_MILLIS);
        }
        // Each poll is a new query. Polling stops when position 0 reads as virgin, or when a query
        // records an error, since that query returns false. The 100 percent report follows even if
        // an error was recorded.
        while (isResetInProgress()) {
            Thread.sleep(100);
        }

        NHKCommandHandler.getT4StatusReset(100);
    }

    private boolean isResetInProgress() {
        T4Message msg = T4Message.createGET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
        // Only slot 0 is read; a non-virgin slot 0 counts as codes still present.
        msg.setData(new RadioQueryMemory(0));

        final boolean[] result = {false};
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    if (reply != null) {
                        RadioQueryMemoryResult queryMemory = new RadioQueryMemoryResult(reply, RadioCodingType.UNDEFINED);
                        Timber.i("code pos:0 " + queryMemory);
                        result[0] = !queryMemory.isVirgin();
                    }
                }
            }

            @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e("code pos:0 " + t4ErrorCodes + t4Error);
                // An interface error retries the query recursively and takes the retry's answer.
                // With ERROR_14_RETRIES at 3, the first two interface errors of this instance
                // retry and the third records the error. Other errors are recorded at once. When
                // an error is recorded, the result stays false.
                if (t4ErrorCodes == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;

                    if (error14Count < ERROR_14_RETRIES) {
                        result[0] = isResetInProgress();
                    } else {
                        response.setErrorCode(t4ErrorCodes);
                    }
                } else {
                    response.setErrorCode(t4ErrorCodes);
                }
            }
        });

        return result[0];
    }

}
