/*
 * Binds a StepSmallCounterView to its inflated children. It looks up the two buttons, the
 * container and the value text in source, and assigns them to the target's package-private fields.
 * It also hooks the buttons' long-click and touch events and the text's click to the target's
 * handlers. The three views carrying listeners are kept here so unbind can remove those listeners
 * and drop the field references; a second unbind throws.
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

public class StepSmallCounterView_ViewBinding implements Unbinder {
  private StepSmallCounterView target;

  private View view7f0a0072;

  private View view7f0a0070;

  private View view7f0a0973;

  /**
   * The target is also the search root, since StepSmallCounterView inflates its layout into itself
   * before binding.
   */
  public StepSmallCounterView_ViewBinding(StepSmallCounterView target) {
    this(target, target);
  }

  public StepSmallCounterView_ViewBinding(final StepSmallCounterView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_increment2, "field 'btIncrement', method 'onLongIncrementClick', and method 'onIncrementTouch'");
    target.btIncrement = Utils.castView(view, R.id.bt_increment2, "field 'btIncrement'", Button.class);
    view7f0a0072 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongIncrementClick();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's false result lets the button keep processing the touch, which is how its
        // long click still fires.
        return target.onIncrementTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_decrement2, "field 'btDecrement', method 'onLongDecrementClick', and method 'onDecrementTouch'");
    target.btDecrement = Utils.castView(view, R.id.bt_decrement2, "field 'btDecrement'", Button.class);
    view7f0a0070 = view;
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
    // Only stored on the target with no listener attached, so unbind just nulls the field.
    target.container = Utils.findRequiredView(source, R.id.container2, "field 'container'");
    view = Utils.findRequiredView(source, R.id.tv_value2, "field 'tvValue' and method 'onValueClick'");
    target.tvValue = Utils.castView(view, R.id.tv_value2, "field 'tvValue'", TextView.class);
    view7f0a0973 = view;
    // The debouncing listener filters rapid repeat clicks before calling the target's click
    // handler, whose body is empty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueClick();
      }
    });
  }

  @Override
  public void unbind() {
    StepSmallCounterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btIncrement = null;
    target.btDecrement = null;
    target.container = null;
    target.tvValue = null;

    view7f0a0072.setOnLongClickListener(null);
    view7f0a0072.setOnTouchListener(null);
    view7f0a0072 = null;
    view7f0a0070.setOnLongClickListener(null);
    view7f0a0070.setOnTouchListener(null);
    view7f0a0070 = null;
    view7f0a0973.setOnClickListener(null);
    view7f0a0973 = null;
  }
}
