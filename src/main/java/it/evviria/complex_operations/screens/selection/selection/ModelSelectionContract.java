/*
 * Declares the two roles of the remote model selection screen: the view builds and fills the list,
 * and the presenter starts it and handles the alternative-pairing button.
 */
package it.evviria.complex_operations.screens.selection.selection;

import it.evviria.complex_operations.view_utils.customs.radio.RemoteParent;

import java.util.List;

interface ModelSelectionContract {

    interface View {

        void setupRecycler();

        void setupList(List<RemoteParent> data);
    }

    interface Presenter {

        void start();

        void onAlternativePairingClick();
    }
}
