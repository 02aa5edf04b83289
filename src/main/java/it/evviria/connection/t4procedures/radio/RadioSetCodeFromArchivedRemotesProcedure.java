/*
 * Restores archived remotes onto a receiver. For each archived remote it saves a new Remote linked
 * to newLocalReceiverId. It then writes each archived function to the device with a SET message
 * and, when the write succeeds, saves a matching RemoteFunction row. When useOriginalPositions is
 * false, getNewPosition asks the device where each code was stored before the row is saved.
 * execute and both listeners share the response; once an error code is set nothing here clears it,
 * so no later function rows are saved. Remotes left with no saved function are flagged removed and
 * kept out of the returned list.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemorySet;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.elretra.appoview.libraryt4.t4.T4AbilitationGroup;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.radio.responses.RadioSetCodeFromArchivedRemotesResponse;
import it.evviria.data.tables.remotes.ArchivedRemote;
import it.evviria.data.tables.remotes.ArchivedRemoteFunction;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.data.utils.DataExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RadioSetCodeFromArchivedRemotesProcedure {
    private final Manager t4Manager;

    private final int address;
    private final int endpoint;
    private final long newLocalReceiverId;
    /**
     * When true, the archived positions are sent and kept. When false, the SET carries -1 in place
     * of the position and each function's position is read back afterwards.
     */
    private final boolean useOriginalPositions;

    private static final int ERROR_14_RETRIES = 3;
    /**
     * Reset once per remote in execute, not per function, so all functions of one remote share the
     * three-attempt limit on INTERFACE_ERROR.
     */
    private int error14Count;

    private List<ArchivedRemote> remotes;

    private RadioSetCodeFromArchivedRemotesResponse response;

    public RadioSetCodeFromArchivedRemotesProcedure(final Manager t4Manager, final int address, final int endpoint, final long newLocalReceiverId, final List<ArchivedRemote> remotes, final boolean useOriginalPositions) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.remotes = remotes;
        this.newLocalReceiverId = newLocalReceiverId;
        this.useOriginalPositions = useOriginalPositions;
    }

    public RadioSetCodeFromArchivedRemotesResponse execute() {
        response = new RadioSetCodeFromArchivedRemotesResponse();

        List<Remote> newRemotes = new ArrayList<>();
        for (ArchivedRemote archivedRemote : remotes) {
            error14Count = 0;

            Remote newRemote = new Remote();
            newRemote.setModel(archivedRemote.getModel());
            newRemote.setName(archivedRemote.getName());
            newRemote.setNote(archivedRemote.getNote());
            newRemote.setReceiverId(newLocalReceiverId);
            // Saved before any function is written so that getId supplies the id the function rows
            // need. It is saved even if every write then fails.
            newRemote.save();

            for (ArchivedRemoteFunction archivedRemoteFunction : archivedRemote.getRemoteFunctions()) {
                // setData runs for every function, even after an earlier error. It returns null
                // when the write failed, which is why its result is used only behind the hasError
                // check.
                RemoteFunction newRemoteFunction = setData(archivedRemoteFunction);

                if (!response.hasError()) {
                    if (!useOriginalPositions) {
                        // A failed GET also sets the response error, so the inner check skips
                        // saving a row whose position would be null.
                        Integer position = getNewPosition(archivedRemoteFunction);
                        if (!response.hasError()) {
                            newRemoteFunction.setPosition(position);
                            newRemoteFunction.setRemoteId(newRemote.getId());
                            newRemoteFunction.save();
                        }
                    } else {
                        newRemoteFunction.setRemoteId(newRemote.getId());
                        newRemoteFunction.save();
                    }
                }
            }

            // a remote with no function written on the receiver is marked as removed
            List<RemoteFunction> functions = RemoteFunction.getByRemote(newRemote.getId());
            // The check reads the saved rows back from storage, so functions skipped because of an
            // error do not count.
            if (functions.isEmpty()) {
                newRemote.setRemoved(true);
                newRemote.save();
            } else {
                newRemotes.add(newRemote);
            }
        }

        // Returned even when the response carries an error. newRemotes holds only remotes with at
        // least one saved function.
        response.setNewRemotes(newRemotes);

        return response;
    }

    private RemoteFunction setData(ArchivedRemoteFunction info) {
        T4Message t4Message = T4Message.createSET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
        t4Message.setInfo(T4Command.RADIO_CODEINMEMORY.getInfo());
        // When positions are not kept, -1 replaces the archived position. The code is rebuilt from
        // its raw value using the stored coding type.
        t4Message.setData(new RadioQueryMemorySet(useOriginalPositions ? info.getPosition() : -1,
                                                  RadioCode.codeFromRaw(info.getRawCode(), DataExtensionsKt.safeGetRadioCodingTypeValue(info.getRadioCodingType())),
                                                  info.getButton(),
                                                  info.getRnd(),
                                                  info.getMode2Function(),
                                                  info.getGroupT4(),
                                                  info.getPriority(),
                                                  RadioRemoteType.MONO,
                                                  new T4AbilitationGroup(info.getGroupAbilitation())));

        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals. The value is read after syncMessage returns, so the code relies on the
        // listener having run by then.
        final RemoteFunction[] remoteFunction = {null};
        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, new T4ResponseListener() {

            @Override
            public void manageResponse(List<T4Reply> events) {
                for (T4Reply t4Reply : events) {
                    Timber.i("remote code set OK pos:" + info.getPosition() + " button: " + info.getButton() + " function: " + info.getMode2Function());

                    // Built only on a successful reply, and if several replies arrive the last one
                    // wins. The position is copied only when original positions are kept, because
                    // otherwise execute sets it from getNewPosition.
                    remoteFunction[0] = new RemoteFunction(newLocalReceiverId, info.getRawCode(), info.getRadioCodingType(), RadioRemoteType.MONO);
                    if (useOriginalPositions) {
                        remoteFunction[0].setPosition(info.getPosition());
                    }
                    remoteFunction[0].setButton(info.getButton());
                    remoteFunction[0].setPriority(info.getPriority());
                    remoteFunction[0].setGroupAbilitation(info.getGroupAbilitation());
                    remoteFunction[0].setMode2Function(info.getMode2Function());
                    remoteFunction[0].setGroupT4(info.getGroupT4());
                    remoteFunction[0].setRnd(info.getRnd());
                }
            }

            @Override
            public void onError(T4ErrorCodes code, T4Error reply) {
                Timber.e("onInstallationError:" + code + reply);
                if (code == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;
                    if (error14Count < ERROR_14_RETRIES) {
                        // The retry's result replaces the slot, so a later success returns a
                        // function and a final failure leaves null.
                        remoteFunction[0] = setData(info);
                    } else {
                        response.setErrorCode(code);
                    }
                } else {
                    response.setErrorCode(code);
                }
            }
        });

        return remoteFunction[0];
    }

    private Integer getNewPosition(ArchivedRemoteFunction info) {
        // Computed once so that the query and the reply are decoded with the same coding type.
        final RadioCodingType codeCodingType = DataExtensionsKt.safeGetRadioCodingTypeValue(info.getRadioCodingType());

        T4Message t4Message = T4Message.createGET(address, endpoint, T4Command.RADIO_CODEINMEMORY);
        t4Message.setInfo(T4Command.RADIO_CODEINMEMORY.getInfo());
        t4Message.setData(new RadioQueryMemory(RadioCode.codeFromRaw(info.getRawCode(), codeCodingType), info.getButton()));

        // Stays null if no reply arrives or the query fails, so callers must check
        // response.hasError before using it.
        final Integer[] position = {null};
        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, new T4ResponseListener() {

            @Override
            public void manageResponse(List<T4Reply> events) {
                for (T4Reply t4Reply : events) {
                    RadioQueryMemoryResult reply = new RadioQueryMemoryResult(t4Reply, codeCodingType);
                    Timber.i("remote code get OK position:%s", reply.getPosition());
                    position[0] = reply.getPosition();
                }
            }

            @Override
            public void onError(T4ErrorCodes code, T4Error reply) {
                // Unlike setData, a failed position query is not retried.
                response.setErrorCode(code);
                Timber.e("onInstallationError:" + code + reply);
            }
        });

        return position[0];
    }
}
