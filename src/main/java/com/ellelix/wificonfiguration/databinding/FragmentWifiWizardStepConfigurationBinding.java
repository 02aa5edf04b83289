/*
 * Wraps the configuration wizard step. inflate builds the ConstraintLayout tree, and bind looks up
 * a button, a masked setup-code field with its TextInputLayout, a constraint Group, a
 * progress-message view, and title and body texts. The lookups run in the order written, and the
 * first missing view ends bind with a NullPointerException naming its id. The constructor receives
 * all seven views at once, so a built binding has every field non-null.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.ProgressMessageView;

public final class FragmentWifiWizardStepConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaskedEditText etSetupCode;

  @NonNull
  public final Group groupSetupCode;

  @NonNull
  public final ProgressMessageView progressBar;

  @NonNull
  public final TextInputLayout tilSetupCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiWizardStepConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull MaskedEditText etSetupCode, @NonNull Group groupSetupCode,
      @NonNull ProgressMessageView progressBar, @NonNull TextInputLayout tilSetupCode,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etSetupCode = etSetupCode;
    this.groupSetupCode = groupSetupCode;
    this.progressBar = progressBar;
    this.tilSetupCode = tilSetupCode;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return this layout's root, and a given parent still
    // supplies layout params. Attaching is left to the addView below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the view that was not found. For example, if tilSetupCode is missing,
    // the button, field, group and progress view have already been found, and tvText and tvTitle
    // are skipped.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etSetupCode;
      MaskedEditText etSetupCode = ViewBindings.findChildViewById(rootView, id);
      if (etSetupCode == null) {
        break missingId;
      }

      id = R.id.groupSetupCode;
      // A constraint Group is a view in the hierarchy, so it is found by id like the other views.
      Group groupSetupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupSetupCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressMessageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilSetupCode;
      TextInputLayout tilSetupCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSetupCode == null) {
        break missingId;
      }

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

      // Two arguments share the TextView type, so their order must be kept in step with the
      // constructor by hand. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentWifiWizardStepConfigurationBinding((ConstraintLayout) rootView, button,
          etSetupCode, groupSetupCode, progressBar, tilSetupCode, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
