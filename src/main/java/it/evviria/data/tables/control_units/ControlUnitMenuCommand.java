/*
 * Holds one menu command supported by a control unit, persisted through DBFlow as a row of the
 * ControlUnitMenuCommand table, plus static helpers that query, save and delete those rows by
 * control unit id. A command is matched by its name in command or, when it has no library name, by
 * the numeric commandNotInLib code, where 0 marks a command in the library. canGet and canSet are
 * stored flags, and canSet picks the rows returned for backup. Saving goes through the generated
 * adapter, which assigns id on insert.
 */
package it.evviria.data.tables.control_units;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.elretra.appoview.libraryt4.msg.T4Command;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unused")
public class ControlUnitMenuCommand extends BaseModel implements Serializable
{

    /**
     * Package-private, like command, so the generated table adapter can read and write it
     * directly; 0 until the row is inserted, after which the adapter stores the generated key.
     */
    long id;

    private long controlUnitId;

    String command;

    private int commandNotInLib;

    private boolean canGet;

    private boolean canSet;


    /**
     * No-argument constructor used by the table adapter's newInstance when rows are loaded.
     */
    @SuppressWarnings("NullableProblems")
    ControlUnitMenuCommand()
    {
    }

    /**
     * commandNotInLib is unboxed into an int, so a null argument throws NullPointerException; id
     * stays 0, so save() inserts a new row.
     */
    public ControlUnitMenuCommand(long controlUnitId, String command, Integer commandNotInLib, boolean canGet, boolean canSet)
    {
        this.controlUnitId = controlUnitId;
        this.command = command;
        this.commandNotInLib = commandNotInLib;
        this.canGet = canGet;
        this.canSet = canSet;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getControlUnitId()
    {
        return controlUnitId;
    }

    public void setControlUnitId(long controlUnitId)
    {
        this.controlUnitId = controlUnitId;
    }

    public String getCommandName()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public int getCommandNotInLib()
    {
        return commandNotInLib;
    }

    public void setCommandNotInLib(int commandNotInLib)
    {
        this.commandNotInLib = commandNotInLib;
    }

    public boolean isCanGet()
    {
        return canGet;
    }

    public void setCanGet(boolean canGet)
    {
        this.canGet = canGet;
    }

    public boolean isCanSet()
    {
        return canSet;
    }

    public void setCanSet(boolean canSet)
    {
        this.canSet = canSet;
    }

    @Override
    public String toString()
    {
        return "ControlUnitMenuCommand{" + "id=" + id + ", controlUnitId=" + controlUnitId + ", command=" + command + ", commandNotInLib=" + commandNotInLib + ", canGet=" + canGet + ", canSet=" + canSet + '}';
    }

    /**
     * id is left out of equals and hashCode, so a saved row and an unsaved copy with the same
     * values compare equal, and so do two duplicate rows.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ControlUnitMenuCommand that = (ControlUnitMenuCommand) o;

        if (controlUnitId != that.controlUnitId) return false;
        if (commandNotInLib != that.commandNotInLib) return false;
        if (canGet != that.canGet) return false;
        if (canSet != that.canSet) return false;
        return command != null ? command.equals(that.command) : that.command == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the long into an int by XOR of its two halves, the same way Long.hashCode does.
        int result = (int) (controlUnitId ^ (controlUnitId >>> 32));
        result = 31 * result + (command != null ? command.hashCode() : 0);
        result = 31 * result + commandNotInLib;
        result = 31 * result + (canGet ? 1 : 0);
        result = 31 * result + (canSet ? 1 : 0);
        return result;
    }

    public String getLabel()
    {
        String name;
        // A null command or the INVALID_COMMAND name falls back to the hex code, e.g.
        // commandNotInLib 255 gives "0xff" and -1 gives "0xffffffff".
        if (command == null || command.equals("INVALID_COMMAND"))
            name = "0x" + Integer.toHexString(commandNotInLib);
        else name = this.command;
        return name;
    }

    //////////// DataBase Management /////////////

    public static ControlUnitMenuCommand getMenuCommand(long controlUnitId, String command)
    {
        // A code of 0 means no commandNotInLib filter in the overload below.
        return getMenuCommand(controlUnitId, command, 0);
    }

    public static ControlUnitMenuCommand getMenuCommand(long controlUnitId, String command, int command_not_in_lib)
    {
        try
        {
            Where<ControlUnitMenuCommand> where = SQLite.select().from(ControlUnitMenuCommand.class)
                    .where(ControlUnitMenuCommand_Table.controlUnitId.eq(controlUnitId))
                    .and(ControlUnitMenuCommand_Table.command.eq(command));
            // A nonzero code narrows the match; querySingle returns null when no row fits, and a
            // NullPointerException while building or running the query also yields null.
            if (command_not_in_lib != 0) where.and(ControlUnitMenuCommand_Table.commandNotInLib.eq(command_not_in_lib));
            return where.querySingle();
        }
        catch (NullPointerException e)
        {
            return null;
        }
    }

    @SuppressWarnings("unused")
    public static ControlUnitMenuCommand getMenuCommand(long id)
    {
        return SQLite.select().from(ControlUnitMenuCommand.class).where(ControlUnitMenuCommand_Table.id.eq(id)).querySingle();
    }

    private static List<ControlUnitMenuCommand> getSupportedCommands(long controlUnitId)
    {
        // Same query as getMenuCommands; deleteMenuCommands uses it to find the rows to remove.
        return SQLite.select().from(ControlUnitMenuCommand.class).where(ControlUnitMenuCommand_Table.controlUnitId.eq(controlUnitId)).queryList();
    }

    public static List<ControlUnitMenuCommand> getMenuCommands(long controlUnitId)
    {
        return SQLite.select().from(ControlUnitMenuCommand.class).where(ControlUnitMenuCommand_Table.controlUnitId.eq(controlUnitId)).queryList();
    }

    public static List<ControlUnitMenuCommand> getMenuCommandsExceptList(long id, List<String> list, Boolean isInLib)
    {
        // Rows with commandNotInLib 0 count as in the library, so isInLib true keeps only those
        // and false keeps the rest; isInLib is unboxed and must not be null. The name filter then
        // runs in memory and drops rows whose command is in list.
        int not_in_lib_code = 0;

        return CollectionsKt.filter(SQLite.select().from(ControlUnitMenuCommand.class)
                .where(ControlUnitMenuCommand_Table.controlUnitId.eq(id))
                .and(isInLib ? ControlUnitMenuCommand_Table.commandNotInLib.eq(not_in_lib_code) : ControlUnitMenuCommand_Table.commandNotInLib.notEq(not_in_lib_code))
                .queryList(), menuCommand -> !list.contains(menuCommand.command));
    }

    public static List<ControlUnitMenuCommand> getMenuCommandsForBackup(long id)
    {
        // Keeps only rows with canSet true, ordered by id ascending, which is insertion order for
        // AUTOINCREMENT keys.
        return SQLite.select()
                .from(ControlUnitMenuCommand.class)
                .where(ControlUnitMenuCommand_Table.controlUnitId.eq(id))
                .and(ControlUnitMenuCommand_Table.canSet.eq(true))
                .orderBy(ControlUnitMenuCommand_Table.id, true)
                .queryList();
    }

    public static List<ControlUnitMenuCommand> getCommandsToRemoveFromNonCoincidentCommandsList(long id)
    {
        // The result has one entry per constant listed here, in the same order, each looked up by
        // the enum name with no commandNotInLib filter; an entry is null when the control unit has
        // no row for that command.
        List<T4Command> controlUnitMenuCommands = Arrays.asList(T4Command.CTRL_SEARCH_BLUEBUS_DEVICES,
                T4Command.CTRL_AUTOMATION_TYPE,
                T4Command.CTRL_DELETE_MAPS_IN_MEMORY,
                T4Command.CTRL_DIAGNOSTICS_INPUT_OUTPUT,
                T4Command.CTRL_DIAGNOSTICS_HARDWARE,
                T4Command.CTRL_DIAGNOSTICS_OTHER,
                T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES,
                T4Command.CTRL_SEARCH_POSITIONS,
                T4Command.CTRL_POSITION_CURRENT,
                T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE,
                T4Command.CTRL_DIAGNOSTICS_VISUAL,
                T4Command.CTRL_WORKING_WITH_2_ENGINES,
                T4Command.CTRL_MANEUVERS_COUNTER);
        return CollectionsKt.map(controlUnitMenuCommands,
                t4Command -> getMenuCommand(id, t4Command.name())
        );
    }

    public static void saveMenuCommand(long controlUnitId, String command, Integer commandNotInLib, boolean canGet, boolean canSet)
    {
        ControlUnitMenuCommand m = new ControlUnitMenuCommand(controlUnitId, command, commandNotInLib, canGet, canSet);
        // save() inserts because id is 0; nothing in the table blocks duplicates, so calling this
        // twice with the same values adds two rows.
        m.save();
    }

    public static void deleteMenuCommands(long id)
    {
        // Each row is removed by its own DELETE on id, so the work grows with the number of
        // commands.
        List<ControlUnitMenuCommand> list = getSupportedCommands(id);
        for (ControlUnitMenuCommand m : list ) m.delete();
    }
}
