/*
 * Wires CategoryHolder.tvName to the tv_text view on construction and nulls it again on unbind.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

public class CategoryHolder_ViewBinding implements Unbinder {
	private CategoryHolder target;

	public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
		this.target = target;

		// The required lookup throws when tv_text is absent or is not a TextView.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvName'", TextView.class);
	}

	@Override
	public void unbind() {
		CategoryHolder target = this.target;
		// Clearing target first makes a second unbind call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
	}
}
