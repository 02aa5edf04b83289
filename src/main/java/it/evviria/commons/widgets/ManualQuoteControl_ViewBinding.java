/*
 * ButterKnife binder for ManualQuoteControl. Each button gets a long-click listener and a touch
 * listener that call the widget's handlers, and the reverse switch gets a debounced click
 * listener. The container view is only assigned. unbind nulls the fields and removes every
 * listener it added, using the view references it keeps for that.
 */
package it.evviria.commons.widgets;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class ManualQuoteControl_ViewBinding implements Unbinder {
	private ManualQuoteControl target;

	private View btIncrementView;
	private View btDecrementView;
	private View switchReverseView;

	public ManualQuoteControl_ViewBinding(ManualQuoteControl target) {
		this(target, target);
	}

	public ManualQuoteControl_ViewBinding(final ManualQuoteControl target, View source) {
		this.target = target;

		View view;
		// The message lists every binding that needs this view and is used in the exception when
		// bt_increment is missing.
		view = Utils.findRequiredView(source, R.id.bt_increment, "field 'btIncrement', method 'onLongIncrementClick', and method 'onIncrementTouch'");
		target.btIncrement = Utils.castView(view, R.id.bt_increment, "field 'btIncrement'", ImageButton.class);
		btIncrementView = view;
		// The widget's return value is passed back, and the long-click handlers always return
		// true, so the press counts as consumed.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onLongIncrementClick();
			}
		});
		// The touch handler returns false, so the framework still runs the button's own touch
		// handling, which includes the long-press detection.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p0, MotionEvent p1) {
				return target.onIncrementTouch(p0, p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_decrement, "field 'btDecrement', method 'onLongDecrementClick', and method 'onDecrementTouch'");
		target.btDecrement = Utils.castView(view, R.id.bt_decrement, "field 'btDecrement'", ImageButton.class);
		btDecrementView = view;
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onLongDecrementClick();
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p0, MotionEvent p1) {
				return target.onDecrementTouch(p0, p1);
			}
		});
		// Only assigned; visibility is handled by showReverse and no listener is attached.
		target.containerSwitch = Utils.findRequiredView(source, R.id.container_switch, "field 'containerSwitch'");
		view = Utils.findRequiredView(source, R.id.switch_reverse, "field 'switchReverse' and method 'onBtReverseClicked'");
		target.switchReverse = Utils.castView(view, R.id.switch_reverse, "field 'switchReverse'", Switch.class);
		switchReverseView = view;
		// Debouncing drops quick repeat clicks; the switch's checked state has already changed by
		// the time onBtReverseClicked reads it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtReverseClicked();
			}
		});
	}

	@Override
	public void unbind() {
		ManualQuoteControl target = this.target;
		// Throws on a second call, before any field or listener is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btIncrement = null;
		target.btDecrement = null;
		target.containerSwitch = null;
		target.switchReverse = null;

		// Both listener types are cleared on each button so that later events no longer reach the
		// unbound widget.
		btIncrementView.setOnLongClickListener(null);
		btIncrementView.setOnTouchListener(null);
		btIncrementView = null;
		btDecrementView.setOnLongClickListener(null);
		btDecrementView.setOnTouchListener(null);
		btDecrementView = null;
		switchReverseView.setOnClickListener(null);
		switchReverseView = null;
	}
}
