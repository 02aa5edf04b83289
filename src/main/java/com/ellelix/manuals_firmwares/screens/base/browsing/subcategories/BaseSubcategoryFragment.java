/*
 * Shows a titled list of subcategories that come in through the fragment arguments. newInstance
 * packs the title and a copy of the list into a Bundle. onCreateView binds the views, sets the
 * activity title and builds a presenter from those arguments. The presenter's start call sends the
 * sorted list back through setupList, where the presenter becomes the adapter's click listener.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.subcategories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.R2;
import com.ellelix.manuals_firmwares.adapters.ConsultationSubcategoryAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;

import java.util.ArrayList;
import java.util.List;

public class BaseSubcategoryFragment extends Fragment {

    /**
     * keys to pass the argument
     **/
    private static final String KEY_LIS = "LIS";
    private static final String KEY_TITLE = "TITLE";

    @BindView(R2.id.recyclerView)
    StateRecyclerView recyclerView;

    private ConsultationSubcategoryAdapter adapter;
    Unbinder unbinder;
    private BaseSubcategoryPresenter presenter;

    public static BaseSubcategoryFragment newInstance(String title, List<ConsultationSubcategory> subCategories) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        // putParcelableArrayList needs an ArrayList, so the list is copied and callers can pass
        // any List implementation.
        bundle.putParcelableArrayList(KEY_LIS, new ArrayList<>(subCategories));
        BaseSubcategoryFragment fragment = new BaseSubcategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View list = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding must happen before presenter.start(), because start calls setupList, which uses
        // recyclerView.
        unbinder = ButterKnife.bind(this, list);
        getActivity().setTitle(getArguments().getString(KEY_TITLE));
        presenter = new BaseSubcategoryPresenter(this, getArguments().getParcelableArrayList(KEY_LIS));
        // The presenter is assigned on the line above, before start, so setupList hands the
        // adapter a non-null listener.
        presenter.start();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is gone; unbinder is only assigned in
        // onCreateView.
        unbinder.unbind();
    }

    public void setupList(List<ConsultationSubcategory> list) {
        adapter = new ConsultationSubcategoryAdapter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setList(list);
    }
}
