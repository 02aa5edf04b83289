/*
 * Shows the remote families in a RecyclerView and hands every decision to a
 * ModelSelectionPresenter that has this fragment as its view. On each view creation it binds the
 * views, sets the activity title, then creates the presenter and calls start, which calls back
 * setupRecycler and then setupList. Taps on the alternative-pairing button go to the same
 * presenter.
 */
package it.evviria.complex_operations.screens.selection.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.RemotesPairingRecyclerAdapter;
import it.evviria.complex_operations.view_utils.customs.radio.RemoteParent;

import java.util.List;

/**
 * Fragment dove viene presentata la lista dei telecomandi/modelli
 */
public class ModelSelectionFragment extends Fragment implements ModelSelectionContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ModelSelectionPresenter presenter;
    Unbinder unbinder;

    /**
     * The arguments Bundle is empty, but setting it means getArguments returns a Bundle rather
     * than null.
     */
    public static ModelSelectionFragment newInstance() {

        Bundle args = new Bundle();

        ModelSelectionFragment fragment = new ModelSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remote_pairing_list, container, false);
        // Binding must come before the presenter starts, because start calls setupRecycler, which
        // uses recyclerView.
        unbinder = ButterKnife.bind(this, view);

        getActivity().setTitle(R.string.remote_pairing_title);

        // A new presenter is built each time the view is created, and the adapter set in setupList
        // is handed that same instance.
        presenter = new ModelSelectionPresenter(this);
        presenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyclerView and the button listener; the unbinder throws if it is
        // called twice, so it must run once for each onCreateView.
        unbinder.unbind();
    }

    @Override
    public void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setupList(List<RemoteParent> data) {
        // The presenter also acts as the adapter's click listener, so a tap on a model ends up in
        // onRemoteModelClick.
        recyclerView.setAdapter(new RemotesPairingRecyclerAdapter(data, presenter));
    }

    @OnClick(R.id.bt_alternative_pairing)
    void onAlternativePairingModeClick() {
        presenter.onAlternativePairingClick();
    }
}
