/*
 * Wraps the completed-step screen. inflate builds the layout, and bind finds its title and body
 * text views under the ConstraintLayout root. bind throws a NullPointerException naming the first
 * of the two it cannot find, so a binding it returns always has both.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class FragmentWifiWizardStepConfigurationCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiWizardStepConfigurationCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it is returned itself. If attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_configuration_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationCompletedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // tvText is searched first, so if both views are absent the error names tvText and tvTitle is
    // never looked up.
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

      // tvText and tvTitle are both TextViews, so passing them in the wrong order would compile
      // and silently swap the fields.
      return new FragmentWifiWizardStepConfigurationCompletedBinding((ConstraintLayout) rootView,
          tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
