/*
 * Turns memory-scan results from a radio receiver into stored remotes and functions, and builds
 * code lists for writing remotes back. getRemotes drives the sync: updateRemotesFromScan matches
 * each scanned slot to a stored function or creates one. It attaches a new function to an existing
 * remote when its raw code is equal or close enough, groups the rest by raw code into new remotes,
 * and then flags as removed what the scan did not touch. assignCodes expands a button-to-function
 * mask into RemoteCodeInfo entries, shifting the raw code for 9-key and 8-key layouts, and
 * saveRemoteCodes stores such entries as functions of a given remote.
 */
package it.evviria.connection.helpers.radio_receivers;

import android.util.SparseIntArray;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.evviria.connection.ConnectionExtensionsKt;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.tables.remotes.ArchivedRemoteFunction;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.data.tables.remotes.RemoteProduct;
import it.evviria.data.utils.DataExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.essentials.collections.Multimap;

import timber.log.Timber;

public class RadioRemoteReadingHelper {

    /**
     * The database is synced first, so the list read back already reflects this scan.
     */
    public static List<Remote> getRemotes(long receiverId, List<RadioQueryMemoryResult> remotesResults) {
        updateRemotesFromScan(receiverId, remotesResults);
        return Remote.getAllByReceiver(receiverId);
    }

    /**
     * Records are flagged removed and saved, not deleted.
     */
    private static void cleanNotUpdatedFunctions(long receiverId) {
        for (RemoteFunction f : RemoteFunction.getLastSeen(receiverId, false)) {
            f.setRemoved(true);
            f.save();
        }
    }

    private static void resetSeenFunctions(long receiverId) {
        for (RemoteFunction f : RemoteFunction.getLastSeen(receiverId, true)) {
            f.setUpdated(false);
            f.save();
        }
    }

    private static void cleanNotUpdatedRemotes(long receiverId) {
        for (Remote r : Remote.getLastSeen(receiverId, false)) {
            r.setRemoved(true);
            r.save();
        }
    }

    private static void resetSeenRemotes(long receiverId) {
        for (Remote r : Remote.getLastSeen(receiverId, true)) {
            r.setUpdated(false);
            r.save();
        }
    }

    /**
     * Walks indices 0 to size() - 1 as keys rather than positions, and a key missing from either
     * array reads as 0.
     */
    private static boolean checkIsMode1(SparseIntArray expectedButtonsMask, SparseIntArray initialButtonMask) {
        boolean result = true;
        for (int i = 0; i < expectedButtonsMask.size(); i++) {
            if (expectedButtonsMask.get(i) != initialButtonMask.get(i)) {
                result = false;
                break;
            }
        }
        return result;
    }


    private static void updateRemotesFromScan(long receiverId, List<RadioQueryMemoryResult> remotesResults) {
        // Functions that found no remote, grouped by raw code; each key becomes one new remote
        // after the loop. bidiAndCodes keeps the battery level of raw codes seen from
        // bidirectional remotes.
        Multimap<Integer, RemoteFunction> andCodes = Multimap.create();
        HashMap<Integer, Integer> bidiAndCodes = new HashMap<>();
        for (RadioQueryMemoryResult tx : remotesResults) {
            // Empty and virgin memory slots carry no code to store.
            if (tx.isEmpty() || tx.isVirgin()) {
                continue;
            }
            boolean isDoubleBitCode = false;
            boolean isShiftedCode = false;
            //Seek existing function with same receiver, position, button and raw code. Update it
            RemoteFunction remoteFunction = RemoteFunction.getRemoteFunction(
                    receiverId,
                    tx.getPosition(),
                    tx.getButton(),
                    tx.getCode().getCodeRaw()
            );
            if (remoteFunction != null) {
                Remote remote = Remote.getRemote(remoteFunction.getRemoteId());
                // A function whose remote no longer exists is reattached to the first remote found
                // among this receiver's other functions with the same raw code; if none has one,
                // the function is still refreshed below without a remote.
                if (remote == null) {
                    // se non trovo il remote la funzione risulta slegata da essa. Cerco altre funzioni che hanno lo stesso romcode
                    List<RemoteFunction> remoteFunctions = RemoteFunction.getSimilarRemoteFunctionsWithRemote(receiverId, tx.getCode().getCodeRaw());
                    if (!remoteFunctions.isEmpty()) {
                        for (RemoteFunction f : remoteFunctions) {
                            remote = Remote.getRemote(f.getRemoteId());
                            if (remote != null) {
                                remoteFunction.setRemoteId(f.getRemoteId());
                                break;
                            }
                        }
                    }
                }
                if (remote != null) {
                    remote.setBidi(tx.getRemoteType() == RadioRemoteType.BIDI_PLN2P);
                    // Battery level is taken only from bidirectional remotes; other remotes keep
                    // their stored level.
                    if (remote.isBidi()) remote.setBatteryLevel(tx.getBatteryLevel());
                    remote.setUpdated(true);
                    remote.save();
                }
                remoteFunction.setEncodingWithRemoteType(tx.getCode().getCoding().name(), tx.getRemoteType());
                remoteFunction.setRnd(ConnectionExtensionsKt.getRnd(tx));
                // Marking the function updated keeps cleanNotUpdatedFunctions from flagging it at
                // the end of the scan.
                remoteFunction.setUpdated(true);
                remoteFunction.save();
            }
            //if not found, create a new function and seek a remote with a similar code
            else {
                //new remotefunction is created
                remoteFunction = new RemoteFunction(
                        receiverId,
                        tx.getCode().getCodeRaw(),
                        tx.getCode().getCoding().name(),
                        tx.getRemoteType()
                );
                remoteFunction.setPosition(tx.getPosition());
                remoteFunction.setMode2Function(tx.getFunctionMode2());
                remoteFunction.setRnd(ConnectionExtensionsKt.getRnd(tx));
                remoteFunction.setButton(tx.getButton());
                remoteFunction.setGroupAbilitation(tx.getAbilitationGroup());
                remoteFunction.setGroupT4(tx.getT4Group());
                remoteFunction.setPriority(tx.getPriority());
                remoteFunction.setUpdated(true);

                // look for a function with the same code, then with the one or two codes before it
                RemoteFunction similar = RemoteFunction.findFirstFromReceiver(receiverId, tx.getCode().getCodeRaw());
                if (similar == null) {
                    similar = RemoteFunction.findFirstFromReceiver(receiverId, tx.getCode().getCodeRaw() - 1);
                    // isShiftedCode is set as soon as the exact code misses, and isDoubleBitCode
                    // as soon as code - 1 misses too, whether or not the next lookup succeeds.
                    isShiftedCode = true;
                    if (similar == null) {
                        similar = RemoteFunction.findFirstFromReceiver(receiverId, tx.getCode().getCodeRaw() - 2);
                        isDoubleBitCode = true;
                    }
                }

                Remote remote = similar == null ? null : Remote.getRemote(similar.getRemoteId());
                // An exact match always attaches; a match at code - 1 attaches only to a non-bidi
                // model with 8 buttons; any match attaches to a model with 9 buttons. These
                // offsets agree with assignCodes, which adds i / 3 (0 to 2) for 9 keys and i / 4
                // (0 or 1) for 8 mono keys. E.g. raw 1001 missing while 1000 belongs to an
                // 8-button mono remote attaches, but 999 on that remote does not.
                if (remote!=null
                        && ((!isDoubleBitCode && !isShiftedCode)
                        || (!isDoubleBitCode && remote.getModel()!=null && remote.getModel().getButtons()== 8 && !remote.isBidi())
                        || (remote.getModel()!=null && remote.getModel().getButtons()== 9))
                ) {
                    remote.setUpdated(true);
                    remote.save();
                    remoteFunction.setRemoteId(remote.getId());
                    remoteFunction.save();
                } else {
                    // Only bidirectional slots record a battery level; for a repeated raw code the
                    // last level wins.
                    if (tx.getRemoteType() == RadioRemoteType.BIDI_PLN2P) bidiAndCodes.put(tx.getCode().getCodeRaw(), tx.getBatteryLevel());

                    // Unmatched functions are not saved here; they are saved once the loop below
                    // gives them a remote id.
                    andCodes.putElement(tx.getCode().getCodeRaw(), remoteFunction);
                }
            }
        }
        // One placeholder remote per distinct raw code, saved before its functions so that getId
        // can serve as their remote id.
        for (Integer romcode : andCodes.keySet()) {
            Remote remote = new Remote();
            remote.setModel(null);
            remote.setName("-");
            remote.setNote("-");
            remote.setReceiverId(receiverId);
            remote.setUpdated(true);
            if (bidiAndCodes.containsKey(romcode)) {
                remote.setBidi(true);
                remote.setBatteryLevel(bidiAndCodes.get(romcode));
            } else {
                remote.setBidi(false);
            }
            remote.save();
            for (RemoteFunction remoteFunction : andCodes.get(romcode)) {
                // A button value from 9 to 12 on any of the functions sets the remote's model,
                // looked up by name through RemoteProduct.
                if (remoteFunction.getButton() >= 9 && remoteFunction.getButton() <= 12) {
                    remote.setModel(RemoteProduct.getRemoteModel("MYGO8BD"));
                    remote.save();
                }
                remoteFunction.setRemoteId(remote.getId());
                remoteFunction.save();
            }
        }
        // Removal runs before the reset, because the reset clears the updated flags this scan just
        // set, and those flags are what separate kept records from stale ones.
        cleanNotUpdatedFunctions(receiverId);
        cleanNotUpdatedRemotes(receiverId);
        resetSeenFunctions(receiverId);
        resetSeenRemotes(receiverId);
    }

    /**
     * Each archived function becomes one entry with position -1 and the given remote type; its
     * stored button value is passed on as the mask, and its coding is resolved through
     * safeGetRadioCodingTypeValue.
     */
    public static List<RemoteCodeInfo> codesFromFunctionList(List<ArchivedRemoteFunction> functionList, RadioRemoteType type) {
        return CollectionsKt.map(functionList, radioFunction -> {
            RadioCode code = RadioCode.codeFromRaw(
                    radioFunction.getRawCode(),
                    DataExtensionsKt.safeGetRadioCodingTypeValue(radioFunction.getRadioCodingType())
            );
            return new RemoteCodeInfo.Builder()
                    .withCode(code)
                    .withButtonMask(radioFunction.getButton())
                    .withFunction(radioFunction.getMode2Function())
                    .withPosition(-1)
                    .withRemoteType(type)
                    .withRnd(radioFunction.getRnd())
                    .build();

        });
    }

    public static List<RemoteCodeInfo> assignCodes(
            RadioCode mainCode,
            int rnd,
            SparseIntArray initialButtonMask,
            SparseIntArray functionsMask,
            RadioRemoteType remoteType) {
        boolean isMode1 = false;
        Timber.i("IS_MODE_1:%s", isMode1);
        List<RemoteCodeInfo> codesInfo = new ArrayList<>();
        // Each key of the mask is read, so a button after a missing key keeps its function.
        // Function 0 adds no entry, so unset slots are skipped.
        for (int j = 0; j < functionsMask.size(); j++) {
            int i = functionsMask.keyAt(j);
            int function = functionsMask.valueAt(j);
            RadioCode code = mainCode;


            int buttonIndex = i;
            // With 9 keys, each group of three shares a raw code: key 5 gives buttonIndex 2 and
            // code main + 1, and key 8 gives buttonIndex 2 and main + 2.
            if (functionsMask.size() == 9) {
                buttonIndex = i % 3;
                code = RadioCode.codeFromRaw(code.getCode() + (i / 3), code.getCoding());

            }
            // With 8 keys on a MONO remote, each group of four shares a code: key 6 gives
            // buttonIndex 2 and main + 1. Any other size uses the key itself as the button index.
            if (functionsMask.size() == 8 && remoteType == RadioRemoteType.MONO) {
                buttonIndex = i % 4;
                code = RadioCode.codeFromRaw(code.getCode() + (i / 4), code.getCoding());

            }
            int buttonMask = getButtonMask(buttonIndex, remoteType);


            if (function != 0)
                codesInfo.add(
                        new RemoteCodeInfo.Builder()
                                .withCode(code)
                                .withButtonMask(buttonMask)
                                .withFunction(function)
                                .withPosition(-1)
                                .withRemoteType(remoteType)
                                .withRnd(rnd)
                                .build()
                );
        }

        return codesInfo;
    }

    public static int getButtonMask(int index, RadioRemoteType type) {
        // The zero-based index becomes the one-based button id, which is then translated into the
        // memory mask for that remote type; index 0 maps to id 1.
        return Manager.RadioButtonId.radioButtonTranslateMaskToMemory(Manager.RadioButtonId.valueOf(index + 1), type).getValue();
    }

    public static void saveRemoteCodes(
            List<RemoteCodeInfo> remoteCodes,
            RadioReceiver receiver,
            Remote remote,
            int groupT4,
            int groupAbilitation,
            int priority
    ) {
        // Every entry becomes a new record with no remote type, saved one at a time under
        // receiver.localId and the given remote, with the same group, enabling-group and priority
        // values.
        for (RemoteCodeInfo ri : remoteCodes) {
            RemoteFunction functionToSave = new RemoteFunction(
                    receiver.localId,
                    ri.getCode().getCodeRaw(),
                    ri.getCode().getCoding().name(),
                    null
            );
            functionToSave.setRemoteId(remote.getId());
            functionToSave.setButton(ri.getButtonMask());
            // Positions built by assignCodes and codesFromFunctionList are -1 and are stored as
            // given.
            functionToSave.setPosition(ri.getPosition());
            functionToSave.setMode2Function(ri.getFunction());
            functionToSave.setGroupT4(groupT4);
            functionToSave.setGroupAbilitation(groupAbilitation);
            functionToSave.setPriority(priority);
            functionToSave.setRnd(ri.getRnd());
            functionToSave.save();
        }
    }
}
