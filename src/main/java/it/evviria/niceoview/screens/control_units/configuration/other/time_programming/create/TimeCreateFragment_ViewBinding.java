/*
 * Connects TimeCreateFragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and routes clicks on the hour text and changes of the
 * repetition switch to the fragment's handler methods. unbind reverses all of this, and it may run
 * only once.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.create;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.widgets.DaysSelectionView;
import it.evviria.niceoview.R;

public class TimeCreateFragment_ViewBinding implements Unbinder {
  private TimeCreateFragment target;

  /**
   * Keeps the hour view so unbind can remove its click listener.
   */
  private View view7f0905a4;

  /**
   * Keeps the repetition switch so unbind can remove its checked-change listener.
   */
  private View view7f0904b3;

  public TimeCreateFragment_ViewBinding(final TimeCreateFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.spCommand = Utils.findRequiredViewAsType(source, R.id.sp_command, "field 'spCommand'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_hour, "field 'tvHour' and method 'onHourSelectionClick'");
    target.tvHour = Utils.castView(view, R.id.tv_hour, "field 'tvHour'", TextView.class);
    view7f0905a4 = view;
    // The debounced listener ignores a click that follows another too quickly, so one tap opens a
    // single time picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHourSelectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_repetition, "field 'switchRepetition' and method 'onSwitchChange'");
    target.switchRepetition = Utils.castView(view, R.id.switch_repetition, "field 'switchRepetition'", Switch.class);
    view7f0904b3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchChange(isChecked);
      }
    });
    target.daysSelectionView = Utils.findRequiredViewAsType(source, R.id.days_selection_view, "field 'daysSelectionView'", DaysSelectionView.class);
  }

  @Override
  public void unbind() {
    TimeCreateFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.spCommand = null;
    target.tvHour = null;
    target.switchRepetition = null;
    target.daysSelectionView = null;

    // Detaching the listeners stops the discarded views from calling back into the fragment.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    ((CompoundButton) view7f0904b3).setOnCheckedChangeListener(null);
    view7f0904b3 = null;
  }
}
