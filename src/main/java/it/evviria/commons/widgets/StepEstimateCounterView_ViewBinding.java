/*
 * Binds a StepEstimateCounterView to its layout. The constructor finds the value text and the two
 * buttons inside source, stores them in the target's fields, and routes each button's long-click
 * and touch events to the target's handler methods. Both button views are also kept in this binder
 * so unbind can detach their listeners later. unbind may run only once: the first call clears
 * target, so a second call throws.
 */
package it.evviria.commons.widgets;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class StepEstimateCounterView_ViewBinding implements Unbinder {
  private StepEstimateCounterView target;

  private View view7f0a0070;

  private View view7f0a0074;

  /**
   * Uses the target view itself as the search root, for a widget that holds its own inflated
   * children.
   */
  public StepEstimateCounterView_ViewBinding(StepEstimateCounterView target) {
    this(target, target);
  }

  public StepEstimateCounterView_ViewBinding(final StepEstimateCounterView target, View source) {
    this.target = target;

    View view;
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // If the id is absent from source, this fails with an error naming the field and methods in
    // this string instead of returning null.
    view = Utils.findRequiredView(source, R.id.bt_decrement, "field 'btDecrement', method 'onLongDecrementClick', and method 'onDecrementTouch'");
    target.btDecrement = Utils.castView(view, R.id.bt_decrement, "field 'btDecrement'", Button.class);
    view7f0a0070 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean is returned unchanged, so the target decides whether the long
        // press is consumed.
        return target.onLongDecrementClick();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDecrementTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_increment, "field 'btIncrement', method 'onLongIncrementClick', and method 'onIncrementTouch'");
    target.btIncrement = Utils.castView(view, R.id.bt_increment, "field 'btIncrement'", Button.class);
    view7f0a0074 = view;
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
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the remaining lines clear its
    // views while a repeated call is still detected.
    StepEstimateCounterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.btDecrement = null;
    target.btIncrement = null;

    view7f0a0070.setOnLongClickListener(null);
    view7f0a0070.setOnTouchListener(null);
    view7f0a0070 = null;
    view7f0a0074.setOnLongClickListener(null);
    view7f0a0074.setOnTouchListener(null);
    view7f0a0074 = null;
  }
}
