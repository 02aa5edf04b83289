/*
 * Holds typed references to the views of fragment_list_fastscroll: a CoordinatorLayout root with a
 * fast scroller, a StateRecyclerView, an empty-state text and an included secondary toolbar. bind
 * looks up each child in turn and stops at the first one that is missing. The included toolbar is
 * wrapped in its own IncludeSecondaryToolbarBinding.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.l4digital.fastscroll.FastScroller;
import com.ellelix.manuals_firmwares.R;

import it.evviria.base_settings.databinding.IncludeSecondaryToolbarBinding;
import it.evviria.commons.widgets.StateRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentListFastscrollBinding implements ViewBinding {
	@NotNull
	private final CoordinatorLayout rootView;

	@NotNull
	public final FastScroller fastScroller;

	@NotNull
	public final StateRecyclerView recyclerView;

	@NotNull
	public final IncludeSecondaryToolbarBinding secondary;

	@NotNull
	public final TextView tvEmpty;

	private FragmentListFastscrollBinding(@NotNull CoordinatorLayout rootView,
	    @NotNull FastScroller fastScroller, @NotNull StateRecyclerView recyclerView,
	    @NotNull IncludeSecondaryToolbarBinding secondary, @NotNull TextView tvEmpty) {
		this.rootView = rootView;
		this.fastScroller = fastScroller;
		this.recyclerView = recyclerView;
		this.secondary = secondary;
		this.tvEmpty = tvEmpty;
	}

	@Override
	@NotNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static FragmentListFastscrollBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static FragmentListFastscrollBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// The root is inflated unattached so that bind sees it alone. Adding it to parent
		// afterwards needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_list_fastscroll, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static FragmentListFastscrollBinding bind(@NotNull View rootView) {
		// id is set before each lookup, so after a break it names the first view that was not
		// found.
		int id;
		missingId: {
			id = R.id.fast_scroller;
			FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
			if (fastScroller == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.secondary;
			View secondary = ViewBindings.findChildViewById(rootView, id);
			if (secondary == null) {
				break missingId;
			}
			// Wraps the included view in its own binding before the remaining lookups run.
			IncludeSecondaryToolbarBinding binding_secondary = IncludeSecondaryToolbarBinding.bind(secondary);

			id = R.id.tv_empty;
			TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
			if (tvEmpty == null) {
				break missingId;
			}

			return new FragmentListFastscrollBinding((CoordinatorLayout) rootView, fastScroller,
			    recyclerView, binding_secondary, tvEmpty);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// For example, if fast_scroller exists but recyclerView does not, the message carries
		// recyclerView's full resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
