/*
 * Binds the fragment_configuration_time_programming_create layout: a LinearLayout root with a
 * DaysSelectionView, a name EditText, a command Spinner, a repetition Switch and an hour TextView.
 * inflate produces the tree and delegates to bind. bind finds the five children in declared order
 * and hands them to the private constructor. If a child is missing, it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.DaysSelectionView;
import it.evviria.niceoview.R;

public final class FragmentConfigurationTimeProgrammingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DaysSelectionView daysSelectionView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Spinner spCommand;

  @NonNull
  public final Switch switchRepetition;

  @NonNull
  public final TextView tvHour;

  private FragmentConfigurationTimeProgrammingCreateBinding(@NonNull LinearLayout rootView,
      @NonNull DaysSelectionView daysSelectionView, @NonNull EditText etName,
      @NonNull Spinner spCommand, @NonNull Switch switchRepetition, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.daysSelectionView = daysSelectionView;
    this.etName = etName;
    this.spCommand = spCommand;
    this.switchRepetition = switchRepetition;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationTimeProgrammingCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationTimeProgrammingCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated LinearLayout as the return value; parent,
    // if non-null, only shapes the root's layout parameters until it is added below.
    View root = inflater.inflate(R.layout.fragment_configuration_time_programming_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationTimeProgrammingCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups; e.g. with days_selection_view present but
    // et_name missing, the break leaves R.id.et_name and the message names it.
    missingId: {
      id = R.id.days_selection_view;
      DaysSelectionView daysSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (daysSelectionView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.sp_command;
      Spinner spCommand = ViewBindings.findChildViewById(rootView, id);
      if (spCommand == null) {
        break missingId;
      }

      id = R.id.switch_repetition;
      Switch switchRepetition = ViewBindings.findChildViewById(rootView, id);
      if (switchRepetition == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // Reached only after all five non-null checks pass; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentConfigurationTimeProgrammingCreateBinding((LinearLayout) rootView,
          daysSelectionView, etName, spCommand, switchRepetition, tvHour);
    }
    // Every break lands here, so nothing partly bound is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
