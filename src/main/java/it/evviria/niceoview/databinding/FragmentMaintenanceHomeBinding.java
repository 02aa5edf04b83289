/*
 * Binds the fragment_maintenance_home layout, a ScrollView root holding twelve PageOpenerView
 * entries and one plain divider view, into typed public fields. The two inflate overloads create
 * the view tree from the layout and hand it to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves all thirteen children in the order their fields are declared.
 * It then either builds the binding with every field non-null or throws a NullPointerException
 * naming the first id that is missing.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.niceoview.R;

public final class FragmentMaintenanceHomeBinding implements ViewBinding {
  /**
   * The only non-public field; callers reach it through getRoot, which returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PageOpenerView diagnosticsExtended;

  @NonNull
  public final PageOpenerView diagnosticsOption1;

  @NonNull
  public final PageOpenerView diagnosticsOption2;

  @NonNull
  public final PageOpenerView diagnosticsOption3;

  @NonNull
  public final PageOpenerView diagnosticsOption4;

  @NonNull
  public final PageOpenerView diagnosticsOption5;

  @NonNull
  public final PageOpenerView diagnosticsOption6;

  /**
   * Looked up as a plain View, so any widget class carrying the dividerFirmware id is accepted
   * here, unlike the PageOpenerView fields.
   */
  @NonNull
  public final View dividerFirmware;

  @NonNull
  public final PageOpenerView optionFirmware;

  @NonNull
  public final PageOpenerView optionHistory;

  @NonNull
  public final PageOpenerView optionLast8Maneuvers;

  @NonNull
  public final PageOpenerView optionMaintenance;

  @NonNull
  public final PageOpenerView optionPosition;

  private FragmentMaintenanceHomeBinding(@NonNull ScrollView rootView,
      @NonNull PageOpenerView diagnosticsExtended, @NonNull PageOpenerView diagnosticsOption1,
      @NonNull PageOpenerView diagnosticsOption2, @NonNull PageOpenerView diagnosticsOption3,
      @NonNull PageOpenerView diagnosticsOption4, @NonNull PageOpenerView diagnosticsOption5,
      @NonNull PageOpenerView diagnosticsOption6, @NonNull View dividerFirmware,
      @NonNull PageOpenerView optionFirmware, @NonNull PageOpenerView optionHistory,
      @NonNull PageOpenerView optionLast8Maneuvers, @NonNull PageOpenerView optionMaintenance,
      @NonNull PageOpenerView optionPosition) {
    this.rootView = rootView;
    this.diagnosticsExtended = diagnosticsExtended;
    this.diagnosticsOption1 = diagnosticsOption1;
    this.diagnosticsOption2 = diagnosticsOption2;
    this.diagnosticsOption3 = diagnosticsOption3;
    this.diagnosticsOption4 = diagnosticsOption4;
    this.diagnosticsOption5 = diagnosticsOption5;
    this.diagnosticsOption6 = diagnosticsOption6;
    this.dividerFirmware = dividerFirmware;
    this.optionFirmware = optionFirmware;
    this.optionHistory = optionHistory;
    this.optionLast8Maneuvers = optionLast8Maneuvers;
    this.optionMaintenance = optionMaintenance;
    this.optionPosition = optionPosition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller owns adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, is used only to create layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_maintenance_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because each step assigns it before searching, it names the
    // failed lookup once control breaks out of the block.
    int id;
    missingId: {
      // The generic lookup result is cast to the local variable's declared type, so a view with
      // the right id but a different class throws ClassCastException rather than being treated as
      // missing.
      id = R.id.diagnostics_extended;
      PageOpenerView diagnosticsExtended = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsExtended == null) {
        break missingId;
      }

      // The six numbered diagnostics options are checked in ascending order, so if options 2 and 5
      // are both absent the error reports option 2.
      id = R.id.diagnostics_option_1;
      PageOpenerView diagnosticsOption1 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption1 == null) {
        break missingId;
      }

      id = R.id.diagnostics_option_2;
      PageOpenerView diagnosticsOption2 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption2 == null) {
        break missingId;
      }

      id = R.id.diagnostics_option_3;
      PageOpenerView diagnosticsOption3 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption3 == null) {
        break missingId;
      }

      id = R.id.diagnostics_option_4;
      PageOpenerView diagnosticsOption4 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption4 == null) {
        break missingId;
      }

      id = R.id.diagnostics_option_5;
      PageOpenerView diagnosticsOption5 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption5 == null) {
        break missingId;
      }

      id = R.id.diagnostics_option_6;
      PageOpenerView diagnosticsOption6 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsOption6 == null) {
        break missingId;
      }

      id = R.id.dividerFirmware;
      View dividerFirmware = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirmware == null) {
        break missingId;
      }

      id = R.id.option_firmware;
      PageOpenerView optionFirmware = ViewBindings.findChildViewById(rootView, id);
      if (optionFirmware == null) {
        break missingId;
      }

      id = R.id.option_history;
      PageOpenerView optionHistory = ViewBindings.findChildViewById(rootView, id);
      if (optionHistory == null) {
        break missingId;
      }

      id = R.id.option_last_8_maneuvers;
      PageOpenerView optionLast8Maneuvers = ViewBindings.findChildViewById(rootView, id);
      if (optionLast8Maneuvers == null) {
        break missingId;
      }

      id = R.id.option_maintenance;
      PageOpenerView optionMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (optionMaintenance == null) {
        break missingId;
      }

      id = R.id.option_position;
      PageOpenerView optionPosition = ViewBindings.findChildViewById(rootView, id);
      if (optionPosition == null) {
        break missingId;
      }

      // The root view must be a ScrollView for this cast; only this path returns, and it is
      // reached only after all thirteen lookups succeed.
      return new FragmentMaintenanceHomeBinding((ScrollView) rootView, diagnosticsExtended,
          diagnosticsOption1, diagnosticsOption2, diagnosticsOption3, diagnosticsOption4,
          diagnosticsOption5, diagnosticsOption6, dividerFirmware, optionFirmware, optionHistory,
          optionLast8Maneuvers, optionMaintenance, optionPosition);
    }
    // Example: if every view up to option_last_8_maneuvers is present but option_history is not,
    // id holds R.id.option_history and the resulting message ends with id/option_history.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout variant lacking one of the thirteen ids fails here at bind time, before a caller
    // could use a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
