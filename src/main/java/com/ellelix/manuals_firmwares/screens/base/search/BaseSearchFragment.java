/*
 * Provides the shared search screen, which inflates the search layout and shows results from a
 * subclass adapter in a vertical, divided list with an empty-text view. Each edit of the search
 * field is trimmed and passed to the presenter. The presenter decides whether to search and
 * switches to the progress state through showProgressbar. Nothing in this class itself calls
 * hideProgressbar.
 */
package com.ellelix.manuals_firmwares.screens.base.search;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.databinding.FragmentSearchBinding;

import it.evviria.base_settings.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseSearchFragment extends BaseFragment<FragmentSearchBinding> {

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container,
                                                   boolean attachToRoot) {
        return FragmentSearchBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public String getTitle() {
        return getString(R.string.action_search);
    }

    @Override
    public void setupViews() {
        // Set adapter to recycler view
        RecyclerView.Adapter adapter = getAdapter();

        // The list is given the empty-text view it manages; showProgressbar and hideProgressbar
        // still set that view's visibility directly.
        binding.recyclerView.setEmptyView(binding.tvEmpty);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Set text listener on edit text
        TextViewKt.doAfterTextChanged(binding.etSearch, new Function1<Editable, Unit>() {
            @Override
            public Unit invoke(Editable editable) {
                // Fires on every text change. Trimming means "  a " arrives as "a", which the
                // presenter ignores because it is shorter than two characters.
                getPresenter().onQueryChanged(editable.toString().trim());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Called once per setupViews call. The returned adapter becomes the list's only adapter.
     */
    public abstract RecyclerView.Adapter getAdapter();

    /**
     * Hides the list and empty text so that only the spinner shows while a search runs.
     */
    public void showProgressbar() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list again but leaves the empty text hidden.
     */
    public void hideProgressbar() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.tvEmpty.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.GONE);
    }

    private BaseSearchPresenter getPresenter() {
        // Throws ClassCastException unless the base presenter is a BaseSearchPresenter.
        return (BaseSearchPresenter) getBasePresenter();
    }
}
