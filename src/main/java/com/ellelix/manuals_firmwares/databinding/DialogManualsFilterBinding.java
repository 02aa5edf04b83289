/*
 * Holds typed references to the views of the dialog_manuals_filter layout, whose NestedScrollView
 * root is exposed both as the root and as bottomSheet. inflate builds the view tree and hands it
 * to bind. bind looks up the one required child, container_categories, and throws with that
 * child's name if it is absent.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.CheckBoxGroupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogManualsFilterBinding implements ViewBinding {
	@NotNull
	private final NestedScrollView rootView;

	@NotNull
	@SuppressWarnings("NullableProblems")
	public final NestedScrollView bottomSheet;

	@NotNull
	public final CheckBoxGroupView containerCategories;

	private DialogManualsFilterBinding(@NotNull NestedScrollView rootView,
	    @NotNull NestedScrollView bottomSheet, @NotNull CheckBoxGroupView containerCategories) {
		this.rootView = rootView;
		this.bottomSheet = bottomSheet;
		this.containerCategories = containerCategories;
	}

	@Override
	@NotNull
	public NestedScrollView getRoot() {
		return rootView;
	}

	@NotNull
	public static DialogManualsFilterBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static DialogManualsFilterBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false lets bind run on the bare root. When attachToParent
		// is true the root is added afterwards, so parent must then be non-null.
		View root = inflater.inflate(R.layout.dialog_manuals_filter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static DialogManualsFilterBinding bind(@NotNull View rootView) {
		// The root itself is the bottom sheet, so no lookup is needed. A root of any other type
		// fails this cast with a ClassCastException.
		NestedScrollView bottomSheet = (NestedScrollView) rootView;
		int id;
		missingId: {
			id = R.id.container_categories;
			CheckBoxGroupView containerCategories = ViewBindings.findChildViewById(rootView, id);
			if (containerCategories == null) {
				break missingId;
			}

			return new DialogManualsFilterBinding((NestedScrollView) rootView, bottomSheet,
			    containerCategories);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
