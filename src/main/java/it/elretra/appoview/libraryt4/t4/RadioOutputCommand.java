/*
 * Builds a two-entry query from the output function code and a parameter, which must be 0-15; any
 * other parameter gives an empty query.
 */
package it.elretra.appoview.libraryt4.t4;

public class RadioOutputCommand implements RadioValue, RadioValue.ProvideValues {
    private short [] query;

    public RadioOutputCommand(RadioOutputFunctions function, int value) {
        if (value < 0 || value > 15) { query = new short[0]; return; }

        query =  setValues (function.getIdx(), (short)value);
    }

    @Override
    public short[] getValue() {
        return query;
    }

    private short[] setValues (short function, short parameter) {
        return new short[] {function, parameter};
    }
}
