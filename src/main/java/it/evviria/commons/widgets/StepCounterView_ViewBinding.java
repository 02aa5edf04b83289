/*
 * Connects a StepCounterView to its inflated layout: the constructor finds each required view by
 * id, casts it into the matching target field, and attaches listeners that forward taps, long
 * clicks and touches to the target's handler methods. The view2291, view1947, view1937 and
 * view1941 fields keep the views that received listeners so unbind can detach them later. unbind
 * clears the target's fields and those listeners, and calling it a second time throws
 * IllegalStateException.
 */
package it.evviria.commons.widgets;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class StepCounterView_ViewBinding implements Unbinder {
  private StepCounterView target;

  private View view2291;

  private View view1947;

  private View view1937;

  private View view1941;

  public StepCounterView_ViewBinding(StepCounterView target) {
    // Searches for views under the target itself, so the layout must already be inflated into it,
    // as StepCounterView.init does before binding.
    this(target, target);
  }

  public StepCounterView_ViewBinding(final StepCounterView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onValueClick'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    view2291 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding one
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueClick();
      }
    });
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onResetClick'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", TextView.class);
    view1947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_decrement, "field 'btDecrement', method 'onLongDecrementClick', and method 'onDecrementTouch'");
    target.btDecrement = Utils.castView(view, R.id.bt_decrement, "field 'btDecrement'", Button.class);
    view1937 = view;
    // The decrement button gets both a long-click and a touch listener; its touch handler returns
    // false, so the long click can still fire.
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
    // Same pairing of long-click and touch listeners as on the decrement button.
    view = Utils.findRequiredView(source, R.id.bt_increment, "field 'btIncrement', method 'onLongIncrementClick', and method 'onIncrementTouch'");
    target.btIncrement = Utils.castView(view, R.id.bt_increment, "field 'btIncrement'", Button.class);
    view1941 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongIncrementClick();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onIncrementTouch(p0, p1);
      }
    });
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    StepCounterView target = this.target;
    // A null target means bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.tvRange = null;
    target.btReset = null;
    target.btDecrement = null;
    target.btIncrement = null;
    target.container = null;

    // Listeners are detached from the stored views before those references are dropped.
    view2291.setOnClickListener(null);
    view2291 = null;
    view1947.setOnClickListener(null);
    view1947 = null;
    view1937.setOnLongClickListener(null);
    view1937.setOnTouchListener(null);
    view1937 = null;
    view1941.setOnLongClickListener(null);
    view1941.setOnTouchListener(null);
    view1941 = null;
  }
}
