/*
 * A named, numbered section that lists its ManualSubsection items.
 */
package it.evviria.data.api.manuals;

import java.util.List;

public class ManualSection {

    private String name;
    /**
     * A primitive long, so it is 0 when absent.
     */
    private long id;
    private List<ManualSubsection> items;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public List<ManualSubsection> getItems() {
        return items;
    }
}
