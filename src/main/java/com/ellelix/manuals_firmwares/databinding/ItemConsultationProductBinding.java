/*
 * Holds typed references for item_consultation_product: a LinearLayout root with name and quantity
 * texts. bind requires both texts, checking tv_name first, and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemConsultationProductBinding implements ViewBinding {
	@NotNull
	private final LinearLayout rootView;

	@NotNull
	public final TextView tvName;

	@NotNull
	public final TextView tvQuantity;

	private ItemConsultationProductBinding(@NotNull LinearLayout rootView, @NotNull TextView tvName,
	    @NotNull TextView tvQuantity) {
		this.rootView = rootView;
		this.tvName = tvName;
		this.tvQuantity = tvQuantity;
	}

	@Override
	@NotNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static ItemConsultationProductBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static ItemConsultationProductBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind sees only the row. When attachToParent is true the row is
		// added to parent, which must then be non-null.
		View root = inflater.inflate(R.layout.item_consultation_product, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static ItemConsultationProductBinding bind(@NotNull View rootView) {
		int id;
		// id is rewritten before each lookup so the failure path can name the absent view.
		missingId: {
			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_quantity;
			TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
			if (tvQuantity == null) {
				break missingId;
			}

			// A root that is not a LinearLayout throws a ClassCastException here, after both texts
			// were found.
			return new ItemConsultationProductBinding((LinearLayout) rootView, tvName, tvQuantity);
		}
		// For example, if tv_quantity is missing, id still holds tv_quantity and its resource name
		// goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
