/*
 * ButterKnife binder for IndexedMoverView: it looks up the index_container LinearLayout in the
 * source view, assigns it to the widget's field, and clears the field again on unbind.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class IndexedMoverView_ViewBinding implements Unbinder {
	private IndexedMoverView target;

	public IndexedMoverView_ViewBinding(IndexedMoverView target) {
		this(target, target);
	}

	public IndexedMoverView_ViewBinding(IndexedMoverView target, View source) {
		this.target = target;

		// Throws if the layout has no index_container view or if that view is not a LinearLayout.
		target.container = Utils.findRequiredViewAsType(source, R.id.index_container, "field 'container'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		IndexedMoverView target = this.target;
		// A second unbind throws because the target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
	}
}
