/*
 * Connects a ManualQuoteDoubleControl to the views of its inflated layout. The constructor looks
 * up each required id, stores the typed view in the control's field, and attaches listeners that
 * call the control's handler methods. It keeps its own references to every view that received a
 * listener, so unbind can detach them later. ButterKnife.bind in the control creates an instance;
 * unbind reverses the whole setup once and rejects a second call.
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

public class ManualQuoteDoubleControl_ViewBinding implements Unbinder {
  /**
   * The bound control. It becomes null after unbind, which is how a second unbind is detected.
   */
  private ManualQuoteDoubleControl target;

  /**
   * Views that received listeners, kept so unbind can remove those listeners even after the
   * control's fields have been cleared.
   */
  private View btIncrement1View;
  private View btDecrement1View;
  private View btIncrement2View;
  private View btDecrement2View;
  private View switchReverseView;

  public ManualQuoteDoubleControl_ViewBinding(ManualQuoteDoubleControl target) {
    // The control serves as both the binding target and the root searched for ids.
    this(target, target);
  }

  public ManualQuoteDoubleControl_ViewBinding(final ManualQuoteDoubleControl target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with an exception quoting this description when the id is absent.
    // castView does the same when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.bt_increment1, "field 'btIncrement1', method 'onLongIncrementClick', and method 'onIncrementTouch'");
    target.btIncrement1 = Utils.castView(view, R.id.bt_increment1, "field 'btIncrement1'", ImageButton.class);
    btIncrement1View = view;
    // Each button gets a long-click listener and a touch listener. Because the control's touch
    // handlers return false, the long-click listener can still fire.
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
    view = Utils.findRequiredView(source, R.id.bt_decrement1, "field 'btDecrement1', method 'onLongDecrementClick', and method 'onDecrementTouch'");
    target.btDecrement1 = Utils.castView(view, R.id.bt_decrement1, "field 'btDecrement1'", ImageButton.class);
    btDecrement1View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_increment2, "field 'btIncrement2', method 'onLongIncrement2Click', and method 'onIncrement2Touch'");
    target.btIncrement2 = Utils.castView(view, R.id.bt_increment2, "field 'btIncrement2'", ImageButton.class);
    btIncrement2View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongIncrement2Click();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onIncrement2Touch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_decrement2, "field 'btDecrement2', method 'onLongDecrement2Click', and method 'onDecrement2Touch'");
    target.btDecrement2 = Utils.castView(view, R.id.bt_decrement2, "field 'btDecrement2'", ImageButton.class);
    btDecrement2View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongDecrement2Click();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDecrement2Touch(p0, p1);
      }
    });
    // The container is stored only for showReverse and gets no listener.
    target.containerSwitch = Utils.findRequiredView(source, R.id.container_switch, "field 'containerSwitch'");
    view = Utils.findRequiredView(source, R.id.switch_reverse, "field 'switchReverse' and method 'onBtReverseClicked'");
    target.switchReverse = Utils.castView(view, R.id.switch_reverse, "field 'switchReverse'", Switch.class);
    switchReverseView = view;
    // The switch uses ButterKnife's debouncing click listener, which ignores repeated clicks that
    // arrive before the main thread returns to its message queue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtReverseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before clearing this.target, so the field clears below still reach the
    // control.
    ManualQuoteDoubleControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the control's view fields; any control method that touches them after this will meet
    // null.
    target.btIncrement1 = null;
    target.btDecrement1 = null;
    target.btIncrement2 = null;
    target.btDecrement2 = null;
    target.containerSwitch = null;
    target.switchReverse = null;

    // Detaching the listeners stops the views from calling back into the control after unbind.
    btIncrement1View.setOnLongClickListener(null);
    btIncrement1View.setOnTouchListener(null);
    btIncrement1View = null;
    btDecrement1View.setOnLongClickListener(null);
    btDecrement1View.setOnTouchListener(null);
    btDecrement1View = null;
    btIncrement2View.setOnLongClickListener(null);
    btIncrement2View.setOnTouchListener(null);
    btIncrement2View = null;
    btDecrement2View.setOnLongClickListener(null);
    btDecrement2View.setOnTouchListener(null);
    btDecrement2View = null;
    switchReverseView.setOnClickListener(null);
    switchReverseView = null;
  }
}
