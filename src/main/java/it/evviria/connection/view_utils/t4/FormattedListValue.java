/*
 * Pairs a display label with one list choice, wrapping the choice in a new InfoGetValue whose
 * other fields stay unset, so it is handled like any read value.
 */
package it.evviria.connection.view_utils.t4;

import it.elretra.appoview.libraryt4.t4.ListValues;

public class FormattedListValue {

    private String label;
    private InfoGetValue infoGetValue;

    public FormattedListValue(String label, ListValues listValues) {
        this.label = label;
        this.infoGetValue = new InfoGetValue();
        this.infoGetValue.setListValue(listValues);
    }

    public InfoGetValue getInfoGetValue() {
        return infoGetValue;
    }

    public String getLabel() {
        return label;
    }


}
