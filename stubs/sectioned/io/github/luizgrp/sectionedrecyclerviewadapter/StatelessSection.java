// Stand-in for SectionedRecyclerViewAdapter (not served): a section that always shows its content.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {

    public StatelessSection(SectionParameters parameters) {
        super(parameters);
        if (parameters.loadingResourceId != null || parameters.failedResourceId != null || parameters.emptyResourceId != null) {
            throw new IllegalArgumentException("A stateless section has no loading, failed or empty layout");
        }
    }
}
