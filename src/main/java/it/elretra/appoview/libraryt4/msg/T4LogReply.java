/*
 * Decodes one log or event reply from the interface into a readable event. The parent reply
 * supplies the status and data words, and the constructor picks a detail object by status, keeping
 * its description and, for state changes, the cause. Chained setters record the protocol and, for
 * BOOT_1 entries, the destination address, endpoint, upload status and progress. isT4Log and
 * isBoot1Log classify the entry from the protocol string.
 */
package it.elretra.appoview.libraryt4.msg;

import it.elretra.appoview.libraryt4.msg.event.EvtBase;
import it.elretra.appoview.libraryt4.msg.event.EvtChangeState;
import it.elretra.appoview.libraryt4.msg.event.EvtChannel;
import it.elretra.appoview.libraryt4.msg.event.EvtMovCommand;
import it.elretra.appoview.libraryt4.msg.event.EvtMoveInProgress;
import it.elretra.appoview.libraryt4.msg.event.EvtMoveManPresent;
import it.elretra.appoview.libraryt4.msg.event.EvtRadioActivation;
import it.elretra.appoview.libraryt4.msg.event.EvtStateCause;
import it.elretra.appoview.libraryt4.msg.event.T4EventDetail;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;

import java.sql.Timestamp;

/**
 * Thermostat Log event.
 * <p>
 * Main elements inside object : sourceAddress, destAddress, endPoint, logTime (LOG ONLY), logId (LOG ONLY), protocol
 */
public class T4LogReply extends T4Reply {
    private int mId = -1;
    private java.sql.Timestamp mLogTime = null;
    /**
     * Description strings start empty, so both description getters return "" rather than null when
     * no detail is decoded.
     */
    private String mDescription = "";
    private String mSourceDescription = "";
    private T4EventDetail mDetail = null;
    private EvtStateCause mSourceDetail = null;
    private String protocol = null;
    private String boot1DAddress;
    private String boot1DEndpoint;
    private T4UpdateStatus.UploadStatuses boot1Status;
    private Integer boot1Progress;

    public T4LogReply(int id, Timestamp logTime, short[] header, short[] body, int logDelay, T4Message b0RelatedMessage) {
        super(header, body, logDelay, b0RelatedMessage);

        mId = id;
        mLogTime = logTime;
        mDescription = "";
        mSourceDescription = "";

        // getData and getStatus read what super has already parsed from header and body; a null
        // data array becomes an empty one so the length checks below cannot throw.
        short[] data = getData();

        if (data == null) {
            data = new short[0];
        }

        ReplyStatus status = getStatus();
        // A null status leaves both mDetail and mSourceDetail null.
        if (status != null) {
            switch (status) {
                case EVT_MOVE_IN_PROGRESS:
                    // create may return null, so the description is read only when a detail was
                    // produced.
                    mDetail = EvtMoveInProgress.create(data);
                    if (mDetail != null) {
                        mDescription = mDetail.getDescription();
                    }
                    break;

                case EVT_COMMAND:
                    // Single-value events need at least one data word; with empty data mDetail
                    // stays null and the description stays "".
                    if (data.length >= 1) {
                        mDetail = EvtMovCommand.valueOf(data[0]);
                        mDescription = mDetail.getDescription();
                    }
                    break;

                case EVT_CHANGE_STATE:
                    if (data.length >= 1) {
                        mDetail = EvtChangeState.valueOf(data[0]);
                        mDescription = mDetail.getDescription();

                        // The second word, when present, gives the cause; with only one word the
                        // cause is EvtStateCause.NONE, so mSourceDetail is always set whenever the
                        // state is decoded.
                        if (data.length > 1) {
                            mSourceDetail = EvtStateCause.valueOf(data[1]);
                        } else {
                            mSourceDetail = EvtStateCause.NONE;
                        }

                        mSourceDescription = mSourceDetail.getDescription();
                    }
                    break;

                case EVT_MOVE_MAN_PRESENT:
                    if (data.length >= 1) {
                        mDetail = EvtMoveManPresent.valueOf(data[0]);
                        mDescription = mDetail.getDescription();
                    }
                    break;

                case EVT_CHANNEL:
                    if (data.length >= 1) {
                        mDetail = EvtChannel.valueOf(data[0]);
                        mDescription = mDetail.getDescription();
                    }
                    break;

                case EVT_PWR_ON:
                case EVT_ALARM:
                case EVT_TICK:
                case EVT_TIMER:
                case EVT_RELE:
                case EVT_MASTER_SLAVE:
                    // These statuses have no dedicated decoder and keep the raw data in a generic
                    // EvtBase, as any unlisted status does through default.
                    mDetail = new EvtBase(status, data);
                    mDescription = mDetail.getDescription();
                    break;

                case EVT_RADIO_ACTIVATION:
                    // The data is first packed into the comma-separated string from decodeCodR;
                    // with fewer than eight words, null is passed to create.
                    mDetail = EvtRadioActivation.create(decodeCodR(data));
                    if (mDetail != null) {
                        mDescription = mDetail.getDescription();
                    }
                    break;

                default:
                    mDetail = new EvtBase(status, data);
                    mDescription = mDetail.getDescription();
            }
        }
    }

    /**
     * Setters return this so a reply can be tagged in one chain, e.g.
     * setProtocol("BOOT_1").setBoot1Progress(40).
     */
    public T4LogReply setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public T4LogReply setBoot1DAddress(String d_addr) {
        this.boot1DAddress = d_addr;
        return this;
    }

    public T4LogReply setBoot1DEndpoint(String d_endp) {
        this.boot1DEndpoint = d_endp;
        return this;
    }

    public T4LogReply setBoot1Status(T4UpdateStatus.UploadStatuses t4UpdateStatus) {
        this.boot1Status = t4UpdateStatus;
        return this;
    }

    public T4LogReply setBoot1Progress(Integer progress) {
        this.boot1Progress = progress;
        return this;
    }

    public boolean isT4Log() {
        // True for no protocol, an empty one, "DEP" or "DMP"; "BOOT_1" or any other value gives
        // false.
        return null == protocol || "DEP".equals(protocol) || "DMP".equals(protocol) || "".equals(protocol);
    }

    public int getLogId() {
        return mId;
    }

    public Timestamp getLogTime() {
        return mLogTime;
    }

    public ReplyStatus getEventType() {
        return this.getStatus();
    }

    public String getEventDescription() {
        return mDescription;
    }

    public String getEventCauseDescription() {
        return mSourceDescription;
    }

    public T4EventDetail getDetail() {
        return mDetail;
    }

    public EvtStateCause getEventCauseDetail() {
        return mSourceDetail;
    }

    public boolean isBoot1Log() {
        return "BOOT_1".equals(protocol);
    }

    public String getBoot1DAddress() {
        return boot1DAddress;
    }

    public String getBoot1DEndpoint() {
        return boot1DEndpoint;
    }

    public T4UpdateStatus.UploadStatuses getBoot1Status() {
        return boot1Status;
    }

    public Integer getBoot1Progress() {
        return boot1Progress;
    }

    /**
     * EVT_RADIO_ACTIVATION data: coding type, code (4 bytes: button in the top 4 bits, code in the
     * lower 28), round (2 bytes), in memory (1 or 0). Gives "codeRaw,codingType,button,round,y|n",
     * or null for shorter data.
     */
    private String decodeCodR(short[] data) {
        if (data.length < 8)
            return null;
        // Example: data {2, 0x10, 0, 0, 7, 0, 3, 0} gives word 0x10000007, so the code is 7, the
        // button 1 and the round 3, producing "7,2,1,3,n".
        long word = ((long) data[1] << 24) | (data[2] << 16) | (data[3] << 8) | data[4];
        // Because word is a long, a first code byte from 128 to 255 yields a button from 8 to 15
        // rather than a negative number.
        return (word & 0x0FFFFFFF) + "," + data[0] + "," + (word >> 28) + "," + ((data[5] << 8) | data[6]) + "," + (data[7] != 0 ? "y" : "n");
    }
}
