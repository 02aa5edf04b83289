/*
 * Fills LocalHolder's tvText and icon from the row view and its Context on construction. unbind
 * nulls only tvText and may run only once.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

public class LocalHolder_ViewBinding implements Unbinder {
	private LocalHolder target;

	public LocalHolder_ViewBinding(LocalHolder target, View source) {
		this.target = target;

		// Throws when tv_text is absent or is not a TextView.
		target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
		target.icon = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_downloaded_item);
	}

	@Override
	public void unbind() {
		LocalHolder target = this.target;
		// Reached on a second unbind, because the line below has already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvText = null;
	}
}
