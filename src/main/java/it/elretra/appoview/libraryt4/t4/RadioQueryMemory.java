package it.elretra.appoview.libraryt4.t4;

/**
 * A memory query, either by radio code and button or by record index.
 */
public class RadioQueryMemory implements RadioValue, RadioValue.ProvideValues {
    private short[] query;

    public RadioQueryMemory(RadioCode radioCode, int button) {
        // Uses the raw code, so for FLOR the bit 27 marker is sent too.
        query = qryCodeButton (radioCode.getCodeRaw(), button);
    }

    public RadioQueryMemory(int recordIDX) {
        // Record indices outside 0 to 1023 give an empty query.
        if (recordIDX < 0 || recordIDX > 1023) { query = new short[0]; return; }

        query = qryPosition ((short)recordIDX);
    }

    private native short[]	qryCodeButton (int radioCodeRaw, int button);
    private native short[]	qryPosition (short recordIDX);

    @Override
    public short[] getValue() {
        return query;
    }
}
