/*
 * Groups a category name, its parent subsections, one ManualSection and the Manual items the
 * category contains.
 */
package it.evviria.data.api.manuals;

import java.util.List;

public class ManualsCategory {

    private String name;
    private List<ManualSubsection> parents;
    private ManualSection section;
    /**
     * With no setters, each list here stays null rather than empty when the payload omits it.
     */
    private List<Manual> items;

    public String getName() {
        return name;
    }

    public List<ManualSubsection> getParents() {
        return parents;
    }

    public ManualSection getSection() {
        return section;
    }

    public List<Manual> getItems() {
        return items;
    }
}
