/*
 * Persists per-control-unit session state (command name, step, activity name and a timestamp) as
 * rows that are read and written through the Session_Table adapter. Callers look up a row by
 * control unit, create one when none exists, overwrite its three state fields and save. Saving
 * either inserts a new row or updates the matched one. The timestamp is set only on construction
 * and by updateSessionDate.
 */
package it.evviria.data.tables;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

@SuppressWarnings("unused")
public class Session extends BaseModel {

    /**
     * Package-visible so Session_Table can read it and write the generated key back after an
     * insert. It stays 0 until the row is first saved.
     */
    long id;

    private long controlUnitId;

    private String commandName;

    Date sessionDate;

    private Integer step;

    private String activityName;

    /**
     * No-argument constructor used by Session_Table.newInstance when rows are loaded. It leaves
     * sessionDate null until the cursor fills it.
     */
    Session() {}

    public Session(long controlUnitId) {
        this.controlUnitId = controlUnitId;
        sessionDate = new Date();
    }

    public long getControlUnitId() {
        return controlUnitId;
    }

    public String getCommandName() {
        return commandName;
    }

    public Integer getStep() {
        return step;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setControlUnitId(long controlUnitId) {
        this.controlUnitId = controlUnitId;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Date getSessionDate() {
        return sessionDate;
    }

    /**
     * Matches on controlUnitId only and returns a single row, or null when the unit has none.
     */
    public static Session getLastSession(long controlUnitId) {
        return SQLite.select()
                .from(Session.class)
                .where(Session_Table.controlUnitId.eq(controlUnitId))
                .querySingle();
    }

    /**
     * Reuses the unit's row when one exists, otherwise builds one stamped with the current time.
     * An existing row keeps its date, so only updateSessionDate moves it forward.
     */
    public static Session updateLastSession(long controlUnitId, Integer step, String command,
                                             String activityName) {
        Session session = getLastSession(controlUnitId);
        if (session == null) {
            session = new Session(controlUnitId);
        }
        session.setActivityName(activityName);
        session.setCommandName(command);
        session.setStep(step);
        session.save();
        return session;
    }

    /**
     * Null is ignored, so the result of getLastSession can be passed straight in.
     */
    public static void updateSessionDate(Session session) {
        if (session != null) {
            session.sessionDate = new Date();
            session.save();
        }
    }

    /**
     * Removes every row for the unit, not just one.
     */
    public static void deleteSession(long controlUnitId) {
        SQLite.delete()
                .from(Session.class)
                .where(Session_Table.controlUnitId.eq(controlUnitId))
                .execute();
    }
}
