// Stand-in for SectionedRecyclerViewAdapter (not served): the layouts a Section inflates for its rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final Integer itemResourceId, headerResourceId, footerResourceId, loadingResourceId, failedResourceId, emptyResourceId;

    private SectionParameters(Builder b) {
        itemResourceId = b.itemResourceId;
        headerResourceId = b.headerResourceId;
        footerResourceId = b.footerResourceId;
        loadingResourceId = b.loadingResourceId;
        failedResourceId = b.failedResourceId;
        emptyResourceId = b.emptyResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes layout ids only; the library's builder also has the ViewWillBeProvided options for
     * views a section creates itself, which are missing here.
     */
    public static final class Builder {
        private Integer itemResourceId, headerResourceId, footerResourceId, loadingResourceId, failedResourceId, emptyResourceId;

        public Builder itemResourceId(int id) { itemResourceId = id; return this; }
        public Builder headerResourceId(int id) { headerResourceId = id; return this; }
        public Builder footerResourceId(int id) { footerResourceId = id; return this; }
        public Builder loadingResourceId(int id) { loadingResourceId = id; return this; }
        public Builder failedResourceId(int id) { failedResourceId = id; return this; }
        public Builder emptyResourceId(int id) { emptyResourceId = id; return this; }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
