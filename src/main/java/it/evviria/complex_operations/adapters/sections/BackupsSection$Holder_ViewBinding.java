/*
 * Connects a BackupsSection.Holder to its row. It finds the checkbox, date, time, type and text
 * views by id, failing if any is missing or mistyped, and routes checkbox clicks to the holder's
 * onCheckboxClick. unbind nulls the holder's view fields, detaches that click listener and may run
 * only once.
 */
package it.evviria.complex_operations.adapters.sections;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class BackupsSection$Holder_ViewBinding implements Unbinder {
  private BackupsSection.Holder target;

  private View checkBoxView;

  @UiThread
  public BackupsSection$Holder_ViewBinding(final BackupsSection.Holder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckboxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // Kept so unbind can detach the click listener after the holder's fields are cleared.
    checkBoxView = view;
    // Clicks pass through ButterKnife's debouncing wrapper before reaching onCheckboxClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    BackupsSection.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvText = null;

    // Removing the listener stops a released binding from forwarding clicks to the holder.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
