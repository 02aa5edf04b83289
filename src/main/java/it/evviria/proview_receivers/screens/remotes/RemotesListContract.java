package it.evviria.proview_receivers.screens.remotes;

/**
 * This interface specifies which functionalities must be implemented in the related view (Activity
 * or Fragment).
 */
interface RemotesListContract {
    /**
     * Called once by the view to prepare the list of remotes.
     */
    void setupRecycler();
    void showProgress();
    void hideProgress();
}
