/*
 * Holds the views of one wizard-step layout: a LinearLayout root and two TextViews. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all of them are found; otherwise it throws and names the
 * first missing id.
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

/** Binding for fragment_wifi_wizard_step_device_instruction. */
public final class FragmentWifiWizardStepDeviceInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiWizardStepDeviceInstructionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_device_instruction, parent, false);
    if (attachToParent) {
      // parent must not be null here even though it is marked nullable, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepDeviceInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWifiWizardStepDeviceInstructionBinding((LinearLayout) rootView, tvText, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
