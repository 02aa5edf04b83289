/*
 * Maps each action that can be chosen for a device to a one-byte ID, and builds a cached list with
 * one Device.Action per ID on first request. The byte constants hold the numbers; ActionID repeats
 * them in the same order, and getActionList walks that enum, so the list runs in declaration order
 * from UNSELECTED (0x00) to NO_ACTION (0x10).
 */
package it.elretra.nfcmodule.nfc.utils;

import it.elretra.nfcmodule.nfc.devices.krono.data.Device;

import java.util.ArrayList;
import java.util.List;

public class ActionList {
    public static final byte UNSELECTED_ID = 0x00;
    public static final byte STEP_STEP_ID = 0x01;
    public static final byte PART_OPEN_1_ID = 0x02;
    public static final byte OPEN_ID = 0x03;
    public static final byte CLOSE_ID = 0x04;
    public static final byte STOP_ID = 0x05;
    public static final byte STEP_STEP_COND_ID = 0x06;
    public static final byte STEP_STEP_HP_ID = 0x07;
    public static final byte PART_OPEN_2_ID = 0x08;
    public static final byte PART_OPEN_3_ID = 0x09;
    public static final byte OPEN_LOCK_ID = 0x0a;
    public static final byte CLOSE_LOCK_ID = 0x0b;
    public static final byte LOCK_AUTO_ID = 0x0c;
    public static final byte UNLOCK_ID = 0x0d;
    public static final byte ON_TIMER_ID = 0x0e;
    public static final byte ON_OFF_LIGHT_ID = 0x0f;
    public static final byte NO_ACTION_ID = 0x10;

    /**
     * Null until the first getActionList call; after that the same list instance is returned every
     * time, so any change a caller makes to it is seen by later callers.
     */
    private static ArrayList<Device.Action> mActionList = null;

    public static List<Device.Action> getActionList() {
        if(mActionList == null) {
            mActionList = new ArrayList<>();
            for(ActionID i : ActionID.values()) {
                mActionList.add(new Device.Action(i.getId()));
            }
        }

        return mActionList;
    }

    // This enumerator just enumerates all actions. Its values must match the previously set IDs.
    public enum ActionID {
        UNSELECTED(UNSELECTED_ID),
        STEP_STEP(STEP_STEP_ID),
        PART_OPEN_1(PART_OPEN_1_ID),
        OPEN(OPEN_ID),
        CLOSE(CLOSE_ID),
        STOP(STOP_ID),
        STEP_STEP_COND(STEP_STEP_COND_ID),
        STEP_STEP_HP(STEP_STEP_HP_ID),
        PART_OPEN_2(PART_OPEN_2_ID),
        PART_OPEN_3(PART_OPEN_3_ID),
        OPEN_LOCK(OPEN_LOCK_ID),
        CLOSE_LOCK(CLOSE_LOCK_ID),
        LOCK_AUTO(LOCK_AUTO_ID),
        UNLOCK(UNLOCK_ID),
        ON_TIMER(ON_TIMER_ID),
        ON_OFF_LIGHT(ON_OFF_LIGHT_ID),
        NO_ACTION(NO_ACTION_ID);

        /**
         * getActionList reads this field, not ordinal(), to build each Device.Action.
         */
        private final byte id;
        ActionID(byte id) { this.id = id; }
        public byte getId() { return id; }
    }
}
