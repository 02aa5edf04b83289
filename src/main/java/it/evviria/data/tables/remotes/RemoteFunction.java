/*
 * Stores one remote function row tied to a receiver: its raw code, position and button, coding
 * type, and several group and priority settings. Changing most values through their setters raises
 * the edited flag. Deletion only marks rows as removed, so most finders add removed = false to
 * their queries. When a remote type is known, the constructor and setEncodingWithRemoteType derive
 * the stored coding type from the type of the owning RadioReceiver. The counting queries report
 * how many functions carry nonzero group or priority settings for a receiver or a remote.
 */
package it.evviria.data.tables.remotes;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.utils.ReceiverType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RemoteFunction extends BaseModel implements Serializable {
    /**
     * Must be set before setEncodingWithRemoteType runs, since that method looks up the receiver
     * by this id.
     */
    private long localReceiverId;

    private int position;

    private int button;

    private int rawCode;

    private boolean removed;

    /**
     * Raised by the value setters whenever a new value differs from the stored one, and cleared
     * only through setEdited; setUpdated, setRemoved, setServerId and setRemoteType leave it
     * untouched.
     */
    private boolean edited;

    private long remoteId;

    private long serverId;

    private String radioCodingType;

    private int mode2Function;

    private int groupT4;

    private int priority;

    private int groupAbilitation;

    private int rnd;

    /**
     * Changed only through setUpdated, and used by getLastSeen to split a receiver's functions
     * into two groups.
     */
    private boolean isUpdated;

    private RadioRemoteType remoteType;

    public RemoteFunction(){}

    /**
     * The receiver id is assigned first because the remote-type branch reads the receiver. Without
     * a remote type the coding type is stored unchanged. Fields set here do not raise edited.
     */
    public RemoteFunction(long localReceiverId, int rawCode, String codingType, RadioRemoteType remoteType) {
        this.localReceiverId = localReceiverId;
        this.rawCode = rawCode;

        if(remoteType != null) {
            setEncodingWithRemoteType(codingType, remoteType);
        } else {
            radioCodingType = codingType;
        }
    }

    /**
     * The receiver is read only for FLO and FLOR. FLO on an OXI_LORA receiver becomes LR, and FLOR
     * on OXIR10 becomes OPERA. FLOR on OXI_BIDI becomes BD for a BIDI_PLN2P remote and OPERA
     * otherwise. Any other code is stored as given, including null, which switches on the empty
     * string. The field is assigned directly, so edited stays as it was.
     */
    public void setEncodingWithRemoteType(String codingType, RadioRemoteType remoteType) {

        RadioReceiver receiver = RadioReceiver.getByLocalId(localReceiverId);

        switch (codingType != null ? codingType : "") {
            case "FLO":
                if(receiver.getRadioType() == ReceiverType.OXI_LORA){
                    radioCodingType = "LR";
                }else{
                    radioCodingType = codingType;
                }
                break;
            case "FLOR":

                if(receiver.getRadioType() == ReceiverType.OXIR10){
                    radioCodingType = "OPERA";
                }else if(receiver.getRadioType() == ReceiverType.OXI_BIDI){
                    if(remoteType == RadioRemoteType.BIDI_PLN2P)
                        radioCodingType = "BD";
                    else
                        radioCodingType = "OPERA";
                }else{
                    radioCodingType = codingType;
                }
                break;
            default:
                radioCodingType = codingType;
        }
        this.remoteType = remoteType;
    }

    public void setLocalReceiverId(long localReceiverId) {
        // Like the other value setters, this raises edited only on a real change, so setting the
        // same id again leaves the flag as it was.
        if(localReceiverId != this.localReceiverId)
            setEdited(true);
        this.localReceiverId = localReceiverId;
    }

    public long getLocalReceiverId() {
        return localReceiverId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if(position != this.position)
            setEdited(true);
        this.position = position;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        if(button != this.button)
            setEdited(true);
        this.button = button;
    }

    public int getRawCode() {
        return rawCode;
    }

    public void setRawCode(int rawCode) {
        if(rawCode != this.rawCode)
            setEdited(true);
        this.rawCode = rawCode;
    }

    public int getMode2Function() {
        return mode2Function;
    }

    public void setMode2Function(int mode2Function) {
        if(mode2Function != this.mode2Function)
            setEdited(true);
        this.mode2Function = mode2Function;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRnd(int rnd) {
        if(rnd != this.rnd)
            setEdited(true);
        this.rnd = rnd;
    }

    public int getRnd() {
        return rnd;
    }

    public void setRemoteId(long remoteId) {
        if(remoteId != this.remoteId)
            setEdited(true);
        this.remoteId = remoteId;
    }

    public int getGroupT4() {
        return groupT4;
    }

    public void setGroupT4(int groupT4) {
        if(groupT4 != this.groupT4)
            setEdited(true);
        this.groupT4 = groupT4;
    }

    public int getGroupAbilitation() {
        return groupAbilitation;
    }

    public void setGroupAbilitation(int groupAbilitation) {
        if(groupAbilitation != this.groupAbilitation)
            setEdited(true);
        this.groupAbilitation = groupAbilitation;
    }

    public void setRadioCodingType(String radioCodingType) {
        // Objects.equals lets a null old or new value compare without throwing; going from null to
        // null is not a change.
        if(!Objects.equals(radioCodingType, this.radioCodingType))
            setEdited(true);
        this.radioCodingType = radioCodingType;
    }

    public String getRadioCodingType() {
        return radioCodingType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        if(priority != this.priority)
            setEdited(true);
        this.priority = priority;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public void setRemoteType(RadioRemoteType remoteType) {
        this.remoteType = remoteType;
    }

    public RadioRemoteType getRemoteType() {
        return remoteType;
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

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * Matches a live row by receiver, position, button and raw code together, and yields a single
     * row.
     */
    public static RemoteFunction getRemoteFunction(long localReceiverId, int position,
                                            int button, int code){
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.position.eq(position))
                .and(RemoteFunction_Table.button.eq(button))
                .and(RemoteFunction_Table.rawCode.eq(code))
                .and(RemoteFunction_Table.removed.eq(false))
                .querySingle();
    }

    /**
     * Live functions on the same receiver with the same raw code, across all positions and
     * buttons.
     */
    public static List<RemoteFunction> getSimilarRemoteFunctionsWithRemote(long localReceiverId, int code){
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.rawCode.eq(code))
                .and(RemoteFunction_Table.remoteId.isNotNull())
                .and(RemoteFunction_Table.removed.eq(false))
                .queryList();
    }

    /**
     * Takes one live row of the receiver with this code, whatever its position or button.
     */
    public static RemoteFunction findFirstFromReceiver(long localReceiverId, int code) {
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.rawCode.eq(code))
                .and(RemoteFunction_Table.removed.eq(false))
                .querySingle();
    }

    /**
     * Returns the receiver's live functions whose isUpdated flag equals the argument, so calling
     * with true and then false splits them into two lists.
     */
    public static List<RemoteFunction> getLastSeen(long localReceiverId, boolean isUpdated) {
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.isUpdated.eq(isUpdated))
                .and(RemoteFunction_Table.removed.eq(false))
                .queryList();
    }

    public static List<RemoteFunction> getAllByReceiver(long localReceiverId) {
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.removed.eq(false))
                .queryList();
    }

    /**
     * Like getAllByReceiver, but drops rows whose raw code is 0.
     */
    public static List<RemoteFunction> getAllByReceiverWithValue(long localReceiverId) {
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.localReceiverId.eq(localReceiverId))
                .and(RemoteFunction_Table.rawCode.notEq(0))
                .and(RemoteFunction_Table.removed.eq(false))
                .queryList();
    }

    /**
     * Searches across all receivers by raw code alone, returning a single live row even if several
     * receivers share the code.
     */
    public static RemoteFunction getRemoteFunctionByCode(int code) {
        return SQLite.select()
                .distinct()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.rawCode.eq(code))
                .and(RemoteFunction_Table.removed.eq(false))
                .querySingle();
    }

    /**
     * Unlike the other remote lookups, this returns only rows marked removed for the remote.
     */
    public static List<RemoteFunction> getAllRemovedByRemote(long remoteId) {
        return SQLite.select()
                .distinct()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.remoteId.eq(remoteId))
                .and(RemoteFunction_Table.removed.eq(true))
                .queryList();
    }

    /**
     * Each live function of the receiver gets removed = true and is saved, so the rows stay in the
     * table but drop out of the removed = false finders. Rows already removed are not revisited.
     */
    public static void deleteFunctionsFromReceiver(long localReceiverId) {
        List<RemoteFunction> functionList = RemoteFunction.getAllByReceiver(localReceiverId);

        for(RemoteFunction fun : functionList) {
            fun.setRemoved(true);
            fun.save();
        }
    }

    /**
     * Returns every function of the remote, removed or not.
     */
    public static List<RemoteFunction> getByRemote(long remoteId) {
        return SQLite.select()
                .from(RemoteFunction.class)
                .where(RemoteFunction_Table.remoteId.eq(remoteId))
                .queryList();
    }

    /**
     * Counts rows matching localReceiverId = id AND (groupT4 > 0 OR groupAbilitation > 0 OR
     * priority > 0). For example, a row with groupT4 0, groupAbilitation 0 and priority 2 counts
     * once. Removed rows are not filtered out.
     */
    public static long getOperaStatusByReceiverId(long receiverId){
        OperatorGroup operatorGroup =  OperatorGroup.clause()
                .and(RemoteFunction_Table.localReceiverId.eq(receiverId));

        OperatorGroup subquery =  OperatorGroup.clause()
                .or(RemoteFunction_Table.groupT4.greaterThan(0))
                .or(RemoteFunction_Table.groupAbilitation.greaterThan(0))
                .or(RemoteFunction_Table.priority.greaterThan(0));

        // Nesting the OR group inside the AND keeps the receiver condition applied to every
        // alternative rather than only the first.
        operatorGroup.and(subquery);

        return SQLite.selectCountOf()
                .from(RemoteFunction.class)
                .where(operatorGroup)
                .count();
    }

    /**
     * The same count as getOperaStatusByReceiverId, but keyed by remote id, and again including
     * removed rows.
     */
    public static long getOperaStatusByRemoteId(long remoteId){
        OperatorGroup operatorGroup =  OperatorGroup.clause()
                .and(RemoteFunction_Table.remoteId.eq(remoteId));

        OperatorGroup subquery =  OperatorGroup.clause()
                .or(RemoteFunction_Table.groupT4.greaterThan(0))
                .or(RemoteFunction_Table.groupAbilitation.greaterThan(0))
                .or(RemoteFunction_Table.priority.greaterThan(0));

        operatorGroup.and(subquery);

        return SQLite.selectCountOf()
                .from(RemoteFunction.class)
                .where(operatorGroup)
                .count();
    }
}
