/*
 * Checks that T4Reply and T4LogReply decode a masked reply frame. frame builds a 17-byte header
 * followed by the data bytes and XORs every byte with KEY, cycling through its three values. The
 * first test reads back the command, flags, sequence, source, profile, status and data. The second
 * test reads state-change and radio-activation events with their details.
 */
package it.elretra.appoview.libraryt4.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.sql.Timestamp;

import it.elretra.appoview.libraryt4.msg.event.EvtChangeState;
import it.elretra.appoview.libraryt4.msg.event.EvtRadioActivation;
import it.elretra.appoview.libraryt4.msg.event.EvtStateCause;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.EventClass;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;

public class T4ReplyTest {
    /**
     * Mask applied by byte index: byte i of a frame is XORed with KEY[i % 3], so one key serves
     * frames of any length.
     */
    public static final short[] KEY = {0x41, 0x7A, 0x33};

    // A reply of device 5/3 (radio profile) as written down in LibraryManager, masked with KEY
    public static short[] frame(int command, int flags, int status, int eventClass, int... data) {
        // The command is split big-endian over three bytes, and status and event class over two
        // bytes each; the loop below keeps only the low byte of each value, so command 0x6AF791
        // becomes 0x6A, 0xF7, 0x91. Address 5 and endpoint 3 sit at indexes 2 and 3, flags at 8,
        // the value 10 that the first test reads back as the sequence at 10, and the data length
        // last.
        int[] h = {0, 0x81, 5, 3, 1, command >> 16, command >> 8, command, flags, 0, 10, 55, status >> 8, status, eventClass >> 8, eventClass, data.length};
        short[] f = new short[h.length + data.length];
        // Indexes below 17 take a header byte and the rest take a data byte; for example, byte 17
        // is data[0] ^ KEY[2].
        for (int i = 0; i < f.length; i++)
            f[i] = (short) ((((i < h.length) ? h[i] : data[i - h.length]) & 0xFF) ^ KEY[i % KEY.length]);
        return f;
    }

    @Test
    public void aReplyFrameIsReadFieldByField() {
        // Flags 0x02 with status and event class 0; the two data bytes 0x41 and 0x42 must come
        // back unmasked.
        T4Reply reply = new T4Reply(frame(0x6AF791, 0x02, 0, 0, 0x41, 0x42), KEY, 9, null);
        assertEquals(T4Command.STD_DESCRIPTION, reply.getCommand());
        assertFalse(reply.isFinish()); // ACK without FIN: more to come from sequence 10
        assertEquals(10, reply.getSeq());
        assertEquals(5, reply.getSource().getAddress());
        assertEquals(3, reply.getSource().getEndpoint());
        assertEquals(DevicesProfiles.RADIO, reply.getProfile());
        assertEquals(ReplyStatus.NONE, reply.getStatus());
        assertArrayEquals(new short[]{0x41, 0x42}, reply.getData());
    }

    @Test
    public void eventsGetTheirDetails() {
        Timestamp now = new Timestamp(0);
        // Status 201 and event class 301 each need both of their bytes; the data bytes 5 and 19
        // are what the reply reports as STOPPED_IN_CLOSED and FTA.
        T4LogReply change = new T4LogReply(1, now, frame(0, 0x11, 201, 301, 5, 19), KEY, 1, null);
        assertEquals(ReplyStatus.EVT_CHANGE_STATE, change.getEventType());
        assertEquals(EventClass.MOV_A_1, change.getEventClass());
        assertEquals(EvtChangeState.STOPPED_IN_CLOSED, change.getDetail());
        assertEquals(EvtStateCause.FTA, change.getEventCauseDetail());

        // FLOR code 0x123456 of button 3, round 0x0102, already in memory
        T4LogReply radio = new T4LogReply(2, now, frame(0, 0x11, 100, 0, 2, 0x30, 0x12, 0x34, 0x56, 1, 2, 1), KEY, 2, null);
        // The cast holds because, with status 100, getDetail returns an EvtRadioActivation.
        EvtRadioActivation activation = (EvtRadioActivation) radio.getDetail();
        assertEquals(0x123456, activation.getCode().getCode());
        assertEquals(RadioCodingType.FLOR, activation.getCode().getCoding());
        assertEquals(0x0102, activation.getRound());
        assertTrue(activation.isInMemory());
    }
}
