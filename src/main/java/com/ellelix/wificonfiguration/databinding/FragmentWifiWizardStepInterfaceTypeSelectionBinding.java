/*
 * Holds the views of the interface-type wizard step: a LinearLayout root, a RadioGroup and four
 * RadioButtons. inflate creates the layout and passes its root to bind. bind finds the group and
 * then each button by id, in that order, and stops at the first one that is absent. The private
 * constructor is called only when all five are found, so every public field of a returned binding
 * is non-null.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

/** Binding for fragment_wifi_wizard_step_interface_type_selection. */
public final class FragmentWifiWizardStepInterfaceTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each button is kept as its own field besides the group, so callers can work with one option
   * directly.
   */
  @NonNull
  public final RadioButton radioOptionBIDIWIFI;

  @NonNull
  public final RadioButton radioOptionCU;

  @NonNull
  public final RadioButton radioOptionIT4WIFI;

  @NonNull
  public final RadioButton radioOptionProView;

  private FragmentWifiWizardStepInterfaceTypeSelectionBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOptionBIDIWIFI, @NonNull RadioButton radioOptionCU, @NonNull RadioButton radioOptionIT4WIFI, @NonNull RadioButton radioOptionProView) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioOptionBIDIWIFI = radioOptionBIDIWIFI;
    this.radioOptionCU = radioOptionCU;
    this.radioOptionIT4WIFI = radioOptionIT4WIFI;
    this.radioOptionProView = radioOptionProView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepInterfaceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepInterfaceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is always the layout root.
    // When the flag is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_interface_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepInterfaceTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was missing. For
    // example, if radioOptionCU is absent, the group and radioOptionBIDIWIFI were already found,
    // the last two are never searched, and the error names radioOptionCU.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOptionBIDIWIFI;
      RadioButton radioOptionBIDIWIFI = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionBIDIWIFI == null) {
        break missingId;
      }

      id = R.id.radioOptionCU;
      RadioButton radioOptionCU = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionCU == null) {
        break missingId;
      }

      id = R.id.radioOptionIT4WIFI;
      RadioButton radioOptionIT4WIFI = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionIT4WIFI == null) {
        break missingId;
      }

      id = R.id.radioOptionProView;
      RadioButton radioOptionProView = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionProView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentWifiWizardStepInterfaceTypeSelectionBinding((LinearLayout) rootView, radioGroup, radioOptionBIDIWIFI, radioOptionCU, radioOptionIT4WIFI, radioOptionProView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
