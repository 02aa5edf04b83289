/*
 * Holds a typed reference for item_manual_firmware, whose root is itself the TextView, so rootView
 * and tvText are the same object. bind looks up no children and only checks the root for null
 * before casting it.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellelix.manuals_firmwares.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemManualFirmwareBinding implements ViewBinding {
	@NotNull
	private final TextView rootView;

	@NotNull
	public final TextView tvText;

	private ItemManualFirmwareBinding(@NotNull TextView rootView, @NotNull TextView tvText) {
		this.rootView = rootView;
		this.tvText = tvText;
	}

	@Override
	@NotNull
	public TextView getRoot() {
		return rootView;
	}

	@NotNull
	public static ItemManualFirmwareBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static ItemManualFirmwareBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// The single view is inflated unattached, so attachToParent true then needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.item_manual_firmware, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static ItemManualFirmwareBinding bind(@NotNull View rootView) {
		// A null root throws a NullPointerException with the message rootView here, instead of
		// failing at the cast.
		Objects.requireNonNull(rootView, "rootView");

		// A root that is not a TextView throws a ClassCastException.
		TextView tvText = (TextView) rootView;
		return new ItemManualFirmwareBinding((TextView) rootView, tvText);
	}
}
