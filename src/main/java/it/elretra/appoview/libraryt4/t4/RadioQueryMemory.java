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

    // Query by code: 1, then button (top 4 bits) and code (lower 28 bits) in 4 bytes.
    private short[] qryCodeButton (int radioCodeRaw, int button) {
        int word = (button << 28) | (radioCodeRaw & 0x0FFFFFFF);
        return new short[] {1, (short) ((word >>> 24) & 0xFF), (short) ((word >> 16) & 0xFF), (short) ((word >> 8) & 0xFF), (short) (word & 0xFF)};
    }

    // Query by position: 0, then the record index (2 bytes).
    private short[] qryPosition (short recordIDX) {
        return new short[] {0, (short) ((recordIDX >> 8) & 0xFF), (short) (recordIDX & 0xFF)};
    }

    @Override
    public short[] getValue() {
        return query;
    }
}
