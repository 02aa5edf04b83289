/*
 * Drives the model selection screen. start prepares the recycler and fills it with one
 * RemoteParent for each RemoteFamily. Both user actions, picking a model in the adapter or asking
 * for alternative pairing, become events posted on the application's UI event bus instead of being
 * handled here.
 */
package it.evviria.complex_operations.screens.selection.selection;

import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.adapters.RemotesPairingRecyclerAdapter;
import it.evviria.complex_operations.uievents.OpenAlternativeRemoteSelectionEvent;
import it.evviria.complex_operations.uievents.RemoteModelSelectedEvent;
import it.evviria.complex_operations.view_utils.customs.radio.RemoteParent;
import it.evviria.data.tables.remotes.RemoteFamily;
import it.evviria.data.tables.remotes.RemoteProduct;

import java.util.ArrayList;
import java.util.List;

class ModelSelectionPresenter implements ModelSelectionContract.Presenter, RemotesPairingRecyclerAdapter.OnRemoteModelClickListener {

    private final ModelSelectionContract.View view;

    ModelSelectionPresenter(ModelSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // start needs the view's widgets to exist, because both callbacks touch the recycler.
        view.setupRecycler();
        view.setupList(prepareList());
    }

    @Override
    public void onAlternativePairingClick() {
        // Only an event is posted; whoever listens on the bus opens the alternative selection.
        BaseApplication.getBaseInstance().getUiEventBus().post(new OpenAlternativeRemoteSelectionEvent());
    }

    @Override
    public void onRemoteModelClick(RemoteProduct remoteProduct) {
        // The chosen product travels inside the event, and the listener on the bus decides what
        // happens next.
        BaseApplication.getBaseInstance().getUiEventBus().post(new RemoteModelSelectedEvent(remoteProduct));
    }

    private List<RemoteParent> prepareList() {

        // Families keep the order returned by getRemoteFamilies, and an empty result gives an
        // empty list.
        List<RemoteFamily> tree = RemoteFamily.getRemoteFamilies();

        List<RemoteParent> list = new ArrayList<>();

        for (RemoteFamily remoteFamily : tree) {

            list.add(new RemoteParent(remoteFamily));
        }

        return list;
    }
}
