/*
 * Holds typed references for item_consultation_item: a LinearLayout root, also exposed as
 * llContainer. The root holds a download button text, a checkbox, a progress container with its
 * bar, three texts for category, hardware and name, and a warning image. bind checks eight
 * children in field order and takes llContainer from the root itself. The first missing child ends
 * the search and is named in the thrown exception.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemConsultationItemBinding implements ViewBinding {
	@NotNull
	private final LinearLayout rootView;

	@NotNull
	public final TextView btDownload;

	@NotNull
	public final CheckBox checkbox;

	@NotNull
	public final LinearLayout containerProgress;

	/**
	 * This is the same object that getRoot returns, not a separate child view.
	 */
	@NotNull
	@SuppressWarnings("NullableProblems")
	public final LinearLayout llContainer;

	@NotNull
	public final ProgressBar progressbar;

	@NotNull
	public final TextView tvCategory;

	@NotNull
	public final TextView tvHardware;

	@NotNull
	public final TextView tvName;

	@NotNull
	public final ImageView warning;

	private ItemConsultationItemBinding(@NotNull LinearLayout rootView, @NotNull TextView btDownload,
	    @NotNull CheckBox checkbox, @NotNull LinearLayout containerProgress,
	    @NotNull LinearLayout llContainer, @NotNull ProgressBar progressbar,
	    @NotNull TextView tvCategory, @NotNull TextView tvHardware, @NotNull TextView tvName,
	    @NotNull ImageView warning) {
		this.rootView = rootView;
		this.btDownload = btDownload;
		this.checkbox = checkbox;
		this.containerProgress = containerProgress;
		this.llContainer = llContainer;
		this.progressbar = progressbar;
		this.tvCategory = tvCategory;
		this.tvHardware = tvHardware;
		this.tvName = tvName;
		this.warning = warning;
	}

	@Override
	@NotNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static ItemConsultationItemBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static ItemConsultationItemBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind sees the bare row. With attachToParent true the row is added
		// to parent, which must then be non-null.
		View root = inflater.inflate(R.layout.item_consultation_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static ItemConsultationItemBinding bind(@NotNull View rootView) {
		// id holds the id of the latest lookup, and the break leaves it on the missing view.
		int id;
		missingId: {
			id = R.id.bt_download;
			TextView btDownload = ViewBindings.findChildViewById(rootView, id);
			if (btDownload == null) {
				break missingId;
			}

			id = R.id.checkbox;
			CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = R.id.container_progress;
			LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
			if (containerProgress == null) {
				break missingId;
			}

			// No lookup is needed because the root is the container. A root of any other type
			// throws a ClassCastException here, before the remaining lookups run.
			LinearLayout llContainer = (LinearLayout) rootView;

			id = R.id.progressbar;
			// Like every other child, this one is searched from the root, so it need not sit
			// directly under the root.
			ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
			if (progressbar == null) {
				break missingId;
			}

			id = R.id.tv_category;
			TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
			if (tvCategory == null) {
				break missingId;
			}

			id = R.id.tv_hardware;
			TextView tvHardware = ViewBindings.findChildViewById(rootView, id);
			if (tvHardware == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.warning;
			ImageView warning = ViewBindings.findChildViewById(rootView, id);
			if (warning == null) {
				break missingId;
			}

			// The root and llContainer receive the same view.
			return new ItemConsultationItemBinding((LinearLayout) rootView, btDownload, checkbox,
			    containerProgress, llContainer, progressbar, tvCategory, tvHardware, tvName, warning);
		}
		// For example, if tv_hardware is missing, the five lookups before it succeed and the
		// message names tv_hardware's resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
