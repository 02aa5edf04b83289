/*
 * Connects a TimeHolder to its row: finds the three text views and the switch, and routes switch
 * clicks to onSwitchClick through a debouncing listener. unbind clears the holder's view fields
 * and detaches that listener.
 */
package it.evviria.niceoview.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class TimeHolder_ViewBinding implements Unbinder {
  private TimeHolder target;

  /**
   * Kept so unbind can remove the listener set on the switch.
   */
  private View switchTimeView;

  @UiThread
  public TimeHolder_ViewBinding(final TimeHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommand = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'tvCommand'", TextView.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
    // Found as a plain View first so the same reference serves both the cast into the field and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.switch_time, "field 'switchTime' and method 'onSwitchClick'");
    target.switchTime = Utils.castView(view, R.id.switch_time, "field 'switchTime'", SwitchCompat.class);
    switchTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in a short window after one it handled,
    // so rapid taps reach onSwitchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCommand = null;
    target.tvProgram = null;
    target.switchTime = null;

    // Detaching the listener keeps later switch taps from reaching a holder whose bindings are
    // cleared.
    switchTimeView.setOnClickListener(null);
    switchTimeView = null;
  }
}
