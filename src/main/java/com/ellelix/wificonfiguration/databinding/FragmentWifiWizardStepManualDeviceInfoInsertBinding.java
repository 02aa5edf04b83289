/*
 * Holds the views of the manual device-info wizard step: a LinearLayout root, two
 * TextInputEditTexts, two TextInputLayouts and a title TextView. inflate creates the layout and
 * passes its root to bind. bind looks up the five views in a fixed order (edit texts first, then
 * layouts, then title) and throws at the first one missing. A binding is built only when all five
 * exist, so none of its public fields is null.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for fragment_wifi_wizard_step_manual_device_info_insert. */
public final class FragmentWifiWizardStepManualDeviceInfoInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two edit texts and the two text-input layouts are kept as four independent fields.
   */
  @NonNull
  public final TextInputEditText etDeviceMac;

  @NonNull
  public final TextInputEditText etSetupCode;

  @NonNull
  public final TextInputLayout tilDeviceMac;

  @NonNull
  public final TextInputLayout tilSetupCode;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiWizardStepManualDeviceInfoInsertBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etDeviceMac, @NonNull TextInputEditText etSetupCode, @NonNull TextInputLayout tilDeviceMac, @NonNull TextInputLayout tilSetupCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDeviceMac = etDeviceMac;
    this.etSetupCode = etSetupCode;
    this.tilDeviceMac = tilDeviceMac;
    this.tilSetupCode = tilSetupCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepManualDeviceInfoInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepManualDeviceInfoInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself, which bind
    // needs. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_manual_device_info_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepManualDeviceInfoInsertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etDeviceMac;
      TextInputEditText etDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceMac == null) {
        break missingId;
      }

      id = R.id.etSetupCode;
      TextInputEditText etSetupCode = ViewBindings.findChildViewById(rootView, id);
      if (etSetupCode == null) {
        break missingId;
      }

      // Reached only once both edit texts were found. If tilDeviceMac is missing, id still equals
      // R.id.tilDeviceMac at the break, so the message names it, and tilSetupCode and tvTitle are
      // not searched.
      id = R.id.tilDeviceMac;
      TextInputLayout tilDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tilDeviceMac == null) {
        break missingId;
      }

      id = R.id.tilSetupCode;
      TextInputLayout tilSetupCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSetupCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentWifiWizardStepManualDeviceInfoInsertBinding((LinearLayout) rootView, etDeviceMac, etSetupCode, tilDeviceMac, tilSetupCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
