/*
 * Receives trimmed queries from its fragment, switches the fragment into its progress state, and
 * hands the query to the subclass's executeSearch. Nothing here hides the progress bar afterwards.
 */
package com.ellelix.manuals_firmwares.screens.base.search;

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener;

import it.evviria.base_settings.BasePresenter;

public abstract class BaseSearchPresenter extends BasePresenter implements SimpleConsultationClickListener {

    private BaseSearchFragment view;

    public BaseSearchPresenter(BaseSearchFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
    }

    void onQueryChanged(String newQuery) {
        // For example, "ab" (length 2) starts a search, while "a" or an empty string does nothing.
        if (newQuery.length() > 1) {
            view.showProgressbar();
            executeSearch(newQuery);
        }
    }

    public abstract void executeSearch(String newQuery);
}
