/*
 * ButterKnife binder for InfoTitleView: it assigns the title TextView and the info ImageButton to
 * the widget, and it routes clicks on the button to onInfoClick. unbind clears the fields and
 * removes the click listener. A second call to unbind throws.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class InfoTitleView_ViewBinding implements Unbinder {
	private InfoTitleView target;

	private View btInfoView;

	public InfoTitleView_ViewBinding(InfoTitleView target) {
		this(target, target);
	}

	public InfoTitleView_ViewBinding(final InfoTitleView target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		View view;
		// The required lookup fails with the quoted field and method names when bt_info is missing
		// from the layout.
		view = Utils.findRequiredView(source, R.id.bt_info, "field 'btInfo' and method 'onInfoClick'");
		target.btInfo = Utils.castView(view, R.id.bt_info, "field 'btInfo'", ImageButton.class);
		btInfoView = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens a
		// single dialog.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onInfoClick();
			}
		});
	}

	@Override
	public void unbind() {
		InfoTitleView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.btInfo = null;

		// The listener is removed from the saved view reference, because the widget's own field
		// was already set to null above.
		btInfoView.setOnClickListener(null);
		btInfoView = null;
	}
}
