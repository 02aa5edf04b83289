/*
 * Models a remote as a DBFlow row and supplies the static queries that pick remotes for syncing
 * with the server and for display. Setters for receiver, name, model and note raise the edited
 * flag only when the value actually changes. Deletion for sync purposes is a soft delete through
 * the removed flag. The sync queries combine serverId, edited and removed to choose insert, update
 * or delete. Functions are loaded lazily by this remote's id and cached on the instance, and the
 * bidirectional flag falls back to the product model, which in turn decides whether a battery
 * level is reported.
 */
package it.evviria.data.tables.remotes;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A remote is the object corresponding to the real life counterpart.
 * Includes name and model references.
 */
public class Remote extends BaseModel implements Serializable {

    /**
     * Local primary key; getRemoteFunctions matches RemoteFunction rows against it, and equals and
     * hashCode compare it.
     */
    long id;

    /**
     * Identifier on the server. Zero while the remote has not been inserted there yet.
     */
    private long serverId;

    /**
     * Receiver this remote belongs to; getAllByReceiver, getLastSeen and deleteAllFromReceiver
     * filter on it.
     */
    private long receiverId;

    private String name;

    private String note;

    /**
     * Compared against the inServer argument in getLastSeen; setting it does not raise the edited
     * flag.
     */
    private boolean isUpdated;

    /**
     * Dirty marker for sync: getAllToUpdate returns a remote already on the server when this, or a
     * flag on one of its functions, is true.
     */
    private boolean edited;

    /**
     * Soft-delete marker: almost every lookup here excludes rows with it set, and getAllToDelete
     * picks them up once they have a serverId.
     */
    private boolean removed;

    /**
     * Returned by getBatteryLevel only when the remote is bidirectional.
     */
    private int batteryLevel;

    private RemoteProduct model;

    /**
     * Explicit override: when true, isBidi reports true whatever the model says.
     */
    private boolean isBidi = false;

    /**
     * Lazy cache filled by getRemoteFunctions.
     */
    List<RemoteFunction> remoteFunctions;

    /**
     * Starts as an empty list, and the getter hands out this same instance, so callers fill it in
     * place.
     */
    private List<RadioPLN2PBindListRecord> pln2Records = new ArrayList<>();

    @Override
    public boolean delete()
    {
        return super.delete();
    }

    /******** GETTERS & SETTERS *********/

    public long getId() {
        return id;
    }


    public void setReceiverId(long receiverId) {
        if (this.receiverId != receiverId) setEdited(true);
        this.receiverId = receiverId;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Null-aware comparison: going from null to null, or between equal strings, leaves edited
        // untouched, while any real change sets it.
        if((name == null && this.name != null) || (name != null && !name.equals(this.name))) setEdited(true);
        this.name = name;
    }

    public RemoteProduct getModel() {
        return model;
    }

    public void setModel(RemoteProduct model) {
        // Reference comparison, so a different but equal RemoteProduct instance still marks the
        // remote edited.
        if (this.model != model) setEdited(true);
        this.model = model;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        if((note == null && this.note != null) || (note != null && !note.equals(this.note))) setEdited(true);
        this.note = note;
    }

    public List<RadioPLN2PBindListRecord> getPln2Records()
    {
        return pln2Records;
    }

    /******** UTIL *********/

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /******** REMOTE-FUNCTIONS *********/

    public List<RemoteFunction> getRemoteFunctions() {
        // An empty cached list is treated like an unloaded one, so a remote with no functions
        // re-runs the query on every call; removed functions are never included.
        if(remoteFunctions == null || remoteFunctions.isEmpty())
            remoteFunctions = SQLite.select().from(RemoteFunction.class).where(RemoteFunction_Table.remoteId.eq(id)).and(RemoteFunction_Table.removed.is(false)).queryList();
        return remoteFunctions;
    }

    /******** QUERIES *********/

    private static IProperty[] getTabledProperties() {
        // Qualifies every column with its table name so the joined queries below select Remote's
        // own columns unambiguously; entries are replaced inside the array Remote_Table exposes,
        // not in a copy.
        IProperty[] properties = Remote_Table.ALL_COLUMN_PROPERTIES;
        for (int i=0; i<properties.length; i++) properties[i] = properties[i].withTable();
        return properties;
    }

    // Getters

    public static List<Remote> getAllToInsert() {
        // New remotes are those with serverId still 0; ones removed before being inserted are
        // skipped here, and getAllToDelete skips them too.
        return SQLite.select().from(Remote.class)
                .where(Remote_Table.serverId.is(0L))
                .and(Remote_Table.removed.isNot(true))
                .queryList();
    }

    public static List<Remote> getAllToUpdate() {
        // The inner join drops remotes with no function rows, and groupBy collapses the
        // one-row-per-function result back to one Remote each.
        return SQLite.select(getTabledProperties())
                .from(Remote.class)
                .innerJoin(RemoteFunction.class)
                .on(RemoteFunction_Table.remoteId.eq(Remote_Table.id))
                .where(Remote_Table.serverId.withTable().greaterThan(0L))
                .and(OperatorGroup.clause()
                        .or(Remote_Table.edited.withTable().is(true))
                        .or(RemoteFunction_Table.edited.withTable().is(true))
                        .or(RemoteFunction_Table.removed.withTable().is(true))
                )
                .groupBy(Remote_Table.id.withTable())
                .queryList();
    }

    public static List<Remote> getAllToDelete() {
        // Remotes known to the server and flagged removed locally, ready for a server-side delete.
        return SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.serverId.greaterThan(0L))
                .and(Remote_Table.removed.is(true))
                .queryList();
    }

    public static Remote getRemote(long remoteId) {
        return SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.id.eq(remoteId))
                .and(Remote_Table.removed.isNot(true))
                .querySingle();
    }

    public static Remote getByServerId(long serverId) {
        return SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.serverId.eq(serverId))
                .and(Remote_Table.removed.isNot(true))
                .querySingle();
    }

    public static Remote getRemoteByName(String name) {
        // Several non-removed remotes may share a name; the first one that has functions is
        // returned, or null if none does.
        List<Remote> list = SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.name.eq(name))
                .and(Remote_Table.removed.isNot(true))
                .queryList();
        return CollectionsKt.firstOrNull(list, (remote) -> remote.remoteFunctions.size() > 0); // skip remotes without functions
    }

    public static List<Remote> getAllByReceiver(long receiverId) {
        // Rows without functions get a NULL rawCode from the left join, and NULL compared with
        // notEq(0) is not true in SQL, so those remotes drop out along with ones whose only
        // functions have rawCode 0.
        return SQLite.select(getTabledProperties())
                .from(Remote.class)
                .leftOuterJoin(RemoteFunction.class)
                .on(Remote_Table.id.eq(RemoteFunction_Table.remoteId.withTable()))
                .where(Remote_Table.receiverId.withTable().eq(receiverId))
                .and(Remote_Table.removed.withTable().isNot(true))
                .and(RemoteFunction_Table.rawCode.withTable().notEq(0)) // remove remotes without functions
                .groupBy(Remote_Table.id.withTable())
                .queryList();
    }

    public static List<Remote> getAllRemotesInArchiveExcludingReceiverAndBidi(long receiverId) {
        // Loads every non-removed remote on other receivers, then keeps only those for which
        // isBidi is false.
        List<Remote> remotes = getAllRemotesInArchiveExcludingReceiver(receiverId);
        ArrayList<Remote> unidiRemotes = new ArrayList<>();
        for (Remote remote : remotes)
            if (!remote.isBidi())
                unidiRemotes.add(remote);
        return unidiRemotes;
    }

    public static List<Remote> getAllRemotesInArchiveExcludingReceiver(long receiverId) {
        return SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.receiverId.notEq(receiverId))
                .and(Remote_Table.removed.isNot(true))
                .queryList();
    }

    public static List<Remote> getLastSeen(long receiverId, boolean inServer) {
        // With inServer true this returns the receiver's remotes whose isUpdated flag is set, with
        // false those where it is clear.
        return SQLite.select()
                .from(Remote.class)
                .where(Remote_Table.receiverId.eq(receiverId))
                .and(Remote_Table.isUpdated.eq(inServer))
                .and(Remote_Table.removed.isNot(true))
                .queryList();
    }

    public static void deleteAllFromReceiver(long receiverId)
    {
        // Uses getAllByReceiver, so remotes without a function whose rawCode is non-zero are not
        // flagged; each flagged remote is saved individually as a soft delete.
        List<Remote> remotes = Remote.getAllByReceiver(receiverId);
        for (Remote remote : remotes)
        {
            remote.setRemoved(true);
            remote.save();
        }
    }


    /******** MISC *********/

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Remote remote = (Remote) o;

        // Identity is id, receiver, name and model; note, flags, serverId and battery level do not
        // affect equality.
        if (id != remote.id) return false;
        if (receiverId != remote.receiverId) return false;
        if (name != null ? !name.equals(remote.name) : remote.name != null) return false;
        return model != null ? model.equals(remote.model) : remote.model == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ids into ints by XOR-ing the high and low halves, then combines the
        // same four fields equals uses, keeping the two consistent.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (receiverId ^ (receiverId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    public boolean isBidi() {
        // The explicit flag wins; otherwise a missing model means not bidirectional.
        if(isBidi) return isBidi;
        if(model == null) return false;
        return model.isBidi();
    }

    public void setBidi(boolean bidi) {
        this.isBidi = bidi;
    }

    public int getBatteryLevel(){
        // Non-bidirectional remotes always report -1 so callers can tell there is no reading.
        if(!isBidi()){
            return -1;
        }
        return batteryLevel;
    }

    public void setBatteryLevel(int level){
        batteryLevel = level;
    }

}
