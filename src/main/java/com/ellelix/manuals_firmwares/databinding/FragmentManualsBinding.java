/*
 * Holds typed references for fragment_manuals: the CoordinatorLayout root and its single required
 * child, a RecyclerView. bind finds that child beneath the root and throws a NullPointerException
 * carrying the id's resource name when it is absent.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentManualsBinding implements ViewBinding {
	@NotNull
	private final CoordinatorLayout rootView;

	@NotNull
	public final RecyclerView recyclerView;

	private FragmentManualsBinding(@NotNull CoordinatorLayout rootView,
	    @NotNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NotNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static FragmentManualsBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static FragmentManualsBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind works on the bare root. With attachToParent true, parent
		// must be non-null and then receives the root.
		View root = inflater.inflate(R.layout.fragment_manuals, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static FragmentManualsBinding bind(@NotNull View rootView) {
		int id;
		missingId: {
			id = R.id.recyclerView;
			// The search runs only beneath the root, so a root that itself carries this id does
			// not count.
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			// A root that is not a CoordinatorLayout fails this cast.
			return new FragmentManualsBinding((CoordinatorLayout) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
