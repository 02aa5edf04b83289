/*
 * One subsection node with an id, a name and a URL. Its parent links are given both as a list and
 * as a single id.
 */
package it.evviria.data.api.manuals;

import java.util.List;

public class ManualSubsection {

    private long id;
    private String name;
    private List<Long> parents;
    /**
     * Boxed, so it is null when absent; nothing here keeps it consistent with parents.
     */
    private Long parent;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Long> getParents() {
        return parents;
    }

    public Long getParent() {
        return parent;
    }

    public String getUrl() {
        return url;
    }
}
