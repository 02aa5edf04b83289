/*
 * Loads two download-state icons from the given Context into a ConsultationItemHolder. It binds no
 * views and keeps no reference to the holder, so unbind has nothing to clear.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;

public final class ConsultationItemHolder_ViewBinding implements Unbinder {

	/**
	 * @deprecated Use {@link #ConsultationItemHolder_ViewBinding(ConsultationItemHolder, Context)} for direct creation.
	 */
	@Deprecated
	public ConsultationItemHolder_ViewBinding(ConsultationItemHolder target, View source) {
		// The view is used only for its Context.
		this(target, source.getContext());
	}

	public ConsultationItemHolder_ViewBinding(ConsultationItemHolder target, Context context) {
		// notDownloaded and downloaded each get a separate drawable resource.
		target.notDownloaded = ContextCompat.getDrawable(context, R.drawable.ic_download_white);
		target.downloaded = ContextCompat.getDrawable(context, R.drawable.ic_download_center);
	}

	@Override
	public void unbind() {
	}
}
