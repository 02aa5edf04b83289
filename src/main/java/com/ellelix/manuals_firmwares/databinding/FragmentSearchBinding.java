/*
 * Holds typed references for fragment_search: a CoordinatorLayout root with a search field, a
 * progress bar, a StateRecyclerView and an empty-state text. bind looks up the four children in
 * that order and returns a binding only when all of them exist.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentSearchBinding implements ViewBinding {
	@NotNull
	private final CoordinatorLayout rootView;

	@NotNull
	public final EditText etSearch;

	@NotNull
	public final ProgressBar progressbar;

	@NotNull
	public final StateRecyclerView recyclerView;

	@NotNull
	public final TextView tvEmpty;

	private FragmentSearchBinding(@NotNull CoordinatorLayout rootView, @NotNull EditText etSearch,
	    @NotNull ProgressBar progressbar, @NotNull StateRecyclerView recyclerView,
	    @NotNull TextView tvEmpty) {
		this.rootView = rootView;
		this.etSearch = etSearch;
		this.progressbar = progressbar;
		this.recyclerView = recyclerView;
		this.tvEmpty = tvEmpty;
	}

	@Override
	@NotNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static FragmentSearchBinding inflate(@NotNull LayoutInflater inflater) {
		// A shortcut for inflating with no parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NotNull
	public static FragmentSearchBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach set to false gives the root layout params derived from parent
		// without attaching it yet. The attach happens in the next step when it is requested.
		View root = inflater.inflate(R.layout.fragment_search, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static FragmentSearchBinding bind(@NotNull View rootView) {
		// id is updated before every lookup, so after a break it still holds the id that was not
		// found.
		int id;
		missingId: {
			id = R.id.et_search;
			EditText etSearch = ViewBindings.findChildViewById(rootView, id);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.progressbar;
			ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
			if (progressbar == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.tv_empty;
			TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
			if (tvEmpty == null) {
				break missingId;
			}

			// The order of the checks decides which view is reported when several are absent, so
			// et_search is reported first.
			return new FragmentSearchBinding((CoordinatorLayout) rootView, etSearch, progressbar,
			    recyclerView, tvEmpty);
		}
		// For example, with et_search and progressbar present but recyclerView missing, the break
		// leaves id at recyclerView and the exception names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
