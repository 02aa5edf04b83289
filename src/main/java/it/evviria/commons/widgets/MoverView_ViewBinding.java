/*
 * Connects a MoverView to the views of its layout. The constructor finds each required id, casts
 * the view and stores it in the matching field, and attaches listeners that call the reset, touch
 * and long-click handlers. It keeps the views that received listeners so unbind can detach them.
 * unbind clears everything once and throws on a second call.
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

public class MoverView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MoverView target;

  private View btResetView;
  private View btDecrementView;
  private View btIncrementView;

  public MoverView_ViewBinding(MoverView target) {
    this(target, target);
  }

  public MoverView_ViewBinding(final MoverView target, View source) {
    this.target = target;

    View view;
    // These text fields are only found and cast, with no listener. A missing or wrongly typed view
    // throws with the quoted description.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onResetClick'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", TextView.class);
    btResetView = view;
    // Reset uses a debouncing listener, so rapid repeated taps do not each send a reset event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_decrement, "field 'btDecrement', method 'onLongDecrementClick', and method 'onDecrementTouch'");
    target.btDecrement = Utils.castView(view, R.id.bt_decrement, "field 'btDecrement'", Button.class);
    btDecrementView = view;
    // Both the long-click and touch listeners go on the button. onDecrementTouch returns false, so
    // the long click can still be detected.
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
    view = Utils.findRequiredView(source, R.id.bt_increment, "field 'btIncrement', method 'onLongIncrementClick', and method 'onIncrementTouch'");
    target.btIncrement = Utils.castView(view, R.id.bt_increment, "field 'btIncrement'", Button.class);
    btIncrementView = view;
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
    // Found only to fill the field; it gets no listener.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    MoverView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails, while the local copy still reaches the view's
    // fields.
    this.target = null;

    target.tvValue = null;
    target.tvRange = null;
    target.btReset = null;
    target.btDecrement = null;
    target.btIncrement = null;
    target.container = null;

    // Removing the listeners stops the buttons from calling into the MoverView after unbind.
    btResetView.setOnClickListener(null);
    btResetView = null;
    btDecrementView.setOnLongClickListener(null);
    btDecrementView.setOnTouchListener(null);
    btDecrementView = null;
    btIncrementView.setOnLongClickListener(null);
    btIncrementView.setOnTouchListener(null);
    btIncrementView = null;
  }
}
