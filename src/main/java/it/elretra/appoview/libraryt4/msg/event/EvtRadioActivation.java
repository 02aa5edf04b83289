package it.elretra.appoview.libraryt4.msg.event;

import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;

/**
 * A radio code received by a receiver (EVT_RADIO_ACTIVATION), read from the text of
 * T4LogReply.decodeCodR: "codeRaw,codingType,button,round,inMemory(y/n)".
 */
public class EvtRadioActivation implements T4EventDetail {
    private final RadioCode code;
    private final int round;
    private final boolean inMemory;

    private EvtRadioActivation(RadioCode code, int round, boolean inMemory) {
        this.code = code;
        this.round = round;
        this.inMemory = inMemory;
    }

    /**
     * Null when the text is missing or has fewer than five fields.
     */
    public static EvtRadioActivation create(String decoded) {
        String[] f = (decoded == null) ? new String[0] : decoded.split(",");
        if (f.length < 5)
            return null;
        RadioCode code = RadioCode.codeFromRaw(Integer.parseInt(f[0]), RadioCodingType.valueOf(Integer.parseInt(f[1])));
        return new EvtRadioActivation(code, Integer.parseInt(f[3]), "y".equals(f[4]));
    }

    public RadioCode getCode() {
        return code;
    }

    public int getRound() {
        return round;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    @Override
    public String getDescription() {
        return "Radio code acquired";
    }
}
