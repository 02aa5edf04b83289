/*
 * Shows the list of time programs for a control unit, or an empty-state label when there are none.
 * The control unit id travels in the fragment arguments. onCreateView binds the views, sets the
 * screen title and builds a TimeProgrammingPresenter. The presenter's start() then calls back into
 * setupTimesList plus showTimesList, or into showEmptyView. The floating button forwards its
 * clicks to the presenter, and the views bound in onCreateView are released in onDestroyView.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.evviria.commons.decorators.VerticalSpacingItemDecoration;
import it.evviria.data.tables.TimeProgram;
import it.evviria.niceoview.R;
import it.evviria.niceoview.adapters.TimeProgrammingRecyclerAdapter;

import java.util.List;

public class TimeProgrammingFragment extends Fragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_empty) TextView tvEmpty;
    @BindView(R.id.fab) FloatingActionButton fab;

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";

    Unbinder unbinder;
    private TimeProgrammingPresenter presenter;

    /**
     * Puts the id in the arguments Bundle rather than in a field, so the framework restores it
     * when it recreates the fragment; onCreateView reads it back under the same key.
     */
    public static TimeProgrammingFragment newInstance(long controlUnitId) {
        
        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        TimeProgrammingFragment fragment = new TimeProgrammingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_configuration_time_programming_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(getString(R.string.configuration_time_programming_title));
        // The presenter must be built after ButterKnife.bind, because start() runs at once and
        // touches the bound views.
        presenter = new TimeProgrammingPresenter(this, getArguments().getLong(KEY_CONTROL_UNIT));
        presenter.start();
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.fab) public void onFabClicked() {
        presenter.onFabClick();
    }

    /**
     * Called by the presenter only when the list is non-empty; the adapter is built around the
     * given list.
     */
    public void setupTimesList(List<TimeProgram> timesList) {
        recyclerView.setAdapter(new TimeProgrammingRecyclerAdapter(timesList));
        recyclerView.addItemDecoration(new VerticalSpacingItemDecoration());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    public void showTimesList() {
        recyclerView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
    }
}
