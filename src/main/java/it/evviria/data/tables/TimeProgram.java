/*
 * Holds a scheduled program (name, command, time, selected days and an enabled flag) as a row in
 * `TimeProgram`. Static helpers save, list, toggle and fetch these rows through the
 * TimeProgram_Table adapter.
 */
package it.evviria.data.tables;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

@SuppressWarnings("unused")
public class TimeProgram extends BaseModel {

    public long id;

    public String name;

    public String command;

    public String time;

    public String selectedDays;

    public Boolean enabled;

    public static void addTimeProgram(TimeProgram timeProgram) {
        timeProgram.save();
    }

    public static List<TimeProgram> getTimePrograms () {
        return SQLite.select()
                .from(TimeProgram.class)
                .queryList();
    }

    /**
     * Sets the flag and saves in one step, so the change reaches the database at once.
     */
    public static void setTimeProgramEnabled(TimeProgram timeProgram, boolean isSet) {
        timeProgram.enabled = isSet;
        timeProgram.save();
    }

    /**
     * Returns null when no row has that id.
     */
    public static TimeProgram getTimeProgramForId(long id) {
        return SQLite.select()
                .from(TimeProgram.class)
                .where(TimeProgram_Table.id.eq(id))
                .querySingle();
    }
}
