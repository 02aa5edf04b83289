/*
 * Holds one nullable integer, buttons, read from a query row.
 */
package it.evviria.data.tables.querymodels;

@SuppressWarnings("unused")
public class ButtonsQuery {
    Integer buttons;

    public Integer getButtons() {
        return buttons;
    }
}
