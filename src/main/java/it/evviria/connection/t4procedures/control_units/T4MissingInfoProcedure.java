/*
 * Gathers details of one control unit over T4 into a single T4MissingInfoResponse, with one
 * request per item sent to the same address and endpoint. execute creates the response and then
 * runs the steps in a fixed order. The menu pages come first when checkCommands is set. Then come
 * the hardware version when the unit already has a non-empty one, the transformation ratio when
 * the unit has a non-null one, and the automation type when the unit has a non-empty type. The
 * firmware version is always requested last. Every listener writes into the shared response, and
 * an error in one step does not stop the later steps; each failing step sets the error code on it.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Breaker;
import it.evviria.connection.Constants;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse;
import it.evviria.data.tables.control_units.ControlUnit;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class T4MissingInfoProcedure {
    private final ControlUnit controlUnit;
    private final int address;
    private final int endpoint;
    private final Manager t4Manager;

    /**
     * Rebuilt at the start of each execute; the listeners below write into the instance that is
     * current at that moment.
     */
    private T4MissingInfoResponse response;

    /**
     * When false, execute skips the paged menu download and the response's menu is never set.
     */
    private boolean checkCommands;

    public T4MissingInfoProcedure(Manager t4Manager, int address, int endpoint, ControlUnit controlUnit, boolean checkCommands) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.controlUnit = controlUnit;
        this.checkCommands = checkCommands;
    }


    public T4MissingInfoResponse execute() {
        this.response = new T4MissingInfoResponse();

        if(checkCommands)
            getCommands();



        // The hardware version is requested only when the stored unit already has a non-null,
        // non-empty value; otherwise the response's hardware version is left unset.
        if (controlUnit.getHwVersion() != null && !controlUnit.getHwVersion().isEmpty())
            getHardwareVersion();

        if (controlUnit.getTransformRatio() != null)
            getTransformRatio();

        if (controlUnit.getType() != null && !controlUnit.getType().isEmpty())
            getAutomationType();

        // The firmware version has no condition, so it is requested on every run, even after an
        // earlier step has recorded an error.
        getFirmwareVersion();

        return response;
    }


    private void getCommands() {
        // A one-element array lets the anonymous listener update the sequence, because a captured
        // local must be effectively final; the first page is requested with sequence 0.
        short mSeq[] = {0};
        // This flag is shared with the listener, and the loop below ends only when a reply is
        // marked finished or onError runs.
        Breaker breaker = new Breaker();
        List<T4MenuEntry> menu = new ArrayList<>();
        // request menu pages until the device marks the last one or an error occurs
        do {
            // Each request carries the sequence of the last reply received, so every page is asked
            // for from the point the previous one reached.
            T4Message message = T4Message.createGET(address, endpoint, T4Command.STD_MENU).setSequence(mSeq[0]).setData(new short[]{4});
            t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
                @Override
                public void manageResponse(List<T4Reply> replies) {
                    for (T4Reply r : replies) {
                        // When one call returns several replies, the last one's sequence and
                        // finish flag decide the next request and whether the loop ends.
                        mSeq[0] = r.getSeq();
                        breaker.setShouldBreak(r.isFinish());

                        Timber.d("manageResponse: " + r.getSeq() + " " + r.getCommand() + " " + r.getProfile() + " is finish:" + r.isFinish());
                        // The entries of every page are decoded with the controller profile and
                        // appended in arrival order.
                        List<T4MenuEntry> temp = t4Manager.decompileMenu(r, DevicesProfiles.CONTROLLER);
                        menu.addAll(temp);
                    }
                }

                @Override
                public void onError(T4ErrorCodes errorCode, T4Error error) {
                    // Stopping on error keeps the pages already collected; they are still stored
                    // on the response after the loop.
                    breaker.setShouldBreak(true);
                    response.setErrorCode(errorCode);
                }
            });

        } while (!breaker.isShouldBreak());

        response.setMenu(menu);
    }

    private void getFirmwareVersion() {
        T4Message message = T4Message.createGET(address, endpoint, T4Command.STD_FIRMWARE_VERSION);
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                // If more than one reply carries data, the string converted from the last one is
                // kept; with no data the firmware version stays unset.
                for (T4Reply r : replies) {
                    if (r.getData() != null) {
                        response.setFwVersion(T4Utils.shortToString(r.getData()));
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(" Error:" + errorCodes + " " + t4Error);
                Timber.e(t4Error.getSpecificException());
                response.setErrorCode(errorCodes);
            }
        });
    }

    private void getHardwareVersion() {
        T4Message message = T4Message.createGET(address, endpoint, T4Command.STD_HARDWARE_VERSION);
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply r : replies) {
                    if (r.getData() != null) {
                        // As with the firmware, the last reply with data decides the stored
                        // hardware version.
                        response.setHwVersion(T4Utils.shortToString(r.getData()));
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(" Error:" + errorCodes + " " + t4Error);
                Timber.e(t4Error.getSpecificException());
                response.setErrorCode(errorCodes);
            }
        });
    }

    private void getTransformRatio() {
        T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_TRANSFORMATION_RATIO);
        // The command's own info descriptor is attached to the request before it is sent.
        message.setInfo(T4Command.CTRL_TRANSFORMATION_RATIO.getInfo());
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply r : replies) {
                    // A device that reports the command as not found is given ratio 1 instead of
                    // being left unset, and that reply's data is not parsed.
                    if (r.getStatus() == ReplyStatus.COMMAND_NOT_FOUND) {
                        response.setTransformRatio(1L);
                        continue;
                    }
                    if (r.getData() != null) {
                        // The reply's short array is combined into a single long ratio.
                        response.setTransformRatio(T4Message.shortArrayToLong(r.getData()));
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(" Error:" + errorCodes + " " + t4Error);
                Timber.e(t4Error.getSpecificException());
                response.setErrorCode(errorCodes);
            }
        });

    }

    private void getAutomationType() {
        T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_AUTOMATION_TYPE);
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply r : replies) {
                    if (r.getData() != null) {
                        // The reply data is combined into a long, narrowed to int and mapped to a
                        // ListDevice constant, and that constant's name is stored as the
                        // automation type.
                        ListDevice device = ListDevice.valueOf((int) T4Message.shortArrayToLong(r.getData()));
                        response.setAutomationType(device.name());
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(" Error:" + errorCodes + " " + t4Error);
                Timber.e(t4Error.getSpecificException());
                response.setErrorCode(errorCodes);
            }
        });
    }
}
