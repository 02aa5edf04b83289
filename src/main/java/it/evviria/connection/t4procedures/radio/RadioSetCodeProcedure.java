/*
 * Writes a list of remote codes into a device's code memory, one SET per code, and can read back
 * the memory position each code ended up in. execute runs the loop, while setData and
 * getNewPosition send the messages. Their listeners share the response and the retry counter with
 * the loop. Codes are added to the response infos right after the write, or, when readNewPositions
 * is set, only once the GET reply supplies the position. stop makes the loop skip the codes not
 * yet handled.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemorySet;
import it.elretra.appoview.libraryt4.t4.T4AbilitationGroup;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.radio.responses.RadioSetCodeResponse;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RadioSetCodeProcedure {
    private final Manager t4Manager;

    private final int address;
    private final int endpoint;

    private static final int ERROR_14_RETRIES = 3;
    private int error14Count;
    /**
     * When true, each info is queried back after writing and its position is replaced with the
     * device's value.
     */
    private final boolean readNewPositions;
    private boolean isRunning = true;

    private List<RemoteCodeInfo> remoteCodeInfo;

    private RadioSetCodeResponse response;

    public RadioSetCodeProcedure(final Manager t4Manager, final int address, final int endpoint, final List<RemoteCodeInfo> remoteCodeInfo, final boolean readNewPositions) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.remoteCodeInfo = remoteCodeInfo;
        this.readNewPositions = readNewPositions;
    }

    public RadioSetCodeResponse execute(CodeWriterListener progressListener) {
        response = new RadioSetCodeResponse();

        response.setInfos(new ArrayList<>());
        for (RemoteCodeInfo info : remoteCodeInfo) {
            if (isRunning) {
                // Reset per code, giving each code up to three attempts on INTERFACE_ERROR.
                error14Count = 0;

                setData(info);
                try {
                    // A fixed 100 ms pause between the write and the read-back. An interrupt
                    // during it is swallowed and the loop continues.
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }

                if (readNewPositions) {
                    // Once any earlier code has set an error, read-backs stop for the rest of the
                    // list while writes go on. isRunning is checked again so that a stop during
                    // the pause skips the query.
                    if (!response.hasError() && isRunning) {
                        getNewPosition(info);
                    }
                } else {
                    // Without read-back, the info is added even if its write set an error code.
                    response.getInfos().add(info);
                }
            }
            if (progressListener != null) {
                progressListener.onCodeWritten();
            }
        }

        return response;
    }

    public void stop() {
        this.isRunning = false;
    }

    private void setData(RemoteCodeInfo info) {
        T4Message t4Message = T4Message.createSET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
        t4Message.setInfo(T4Command.RADIO_CODEINMEMORY.getInfo());
        // Group, priority and abilitation group are always sent as zero here.
        t4Message.setData(new RadioQueryMemorySet(info.getPosition(), info.getCode(), info.getButtonMask(), info.getRnd(), info.getFunction(), 0, 0, info.getRemoteType(), new T4AbilitationGroup(0)));

        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, new T4ResponseListener() {

            @Override
            public void manageResponse(List<T4Reply> events) {
                for (T4Reply t4Reply : events) {
                    Timber.i("remote code set OK pos:%s button %s: function:%s", info.getPosition(), info.getButtonMask(), info.getFunction());
                }
            }

            @Override
            public void onError(T4ErrorCodes code, T4Error reply) {
                Timber.e("onInstallationError:" + code + reply);
                // Two resends, after which the third INTERFACE_ERROR is recorded on the response.
                // Any other code is recorded at once.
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

    private void getNewPosition(RemoteCodeInfo info) {
        T4Message t4Message = T4Message.createGET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
        t4Message.setInfo(T4Command.RADIO_CODEINMEMORY.getInfo());
        t4Message.setData(new RadioQueryMemory(info.getCode(), info.getButtonMask()));

        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, new T4ResponseListener() {

            @Override
            public void manageResponse(List<T4Reply> events) {
                for (T4Reply t4Reply : events) {
                    // The reply is decoded with the code's own coding type.
                    RadioQueryMemoryResult reply = new RadioQueryMemoryResult(t4Reply, info.getCode().getCoding());
                    Timber.i("remote code get OK position:%s", reply.getPosition());
                    // Changes the caller's RemoteCodeInfo in place and adds it to infos once per
                    // reply received.
                    info.setPosition(reply.getPosition());
                    response.getInfos().add(info);
                }
            }

            @Override
            public void onError(T4ErrorCodes code, T4Error reply) {
                // There is no retry here, and the error also stops read-backs for the remaining
                // codes in execute.
                response.setErrorCode(code);
                Timber.e("onInstallationError:" + code + reply);
            }
        });
    }

    public interface CodeWriterListener {
        void onCodeWritten();
    }
}
