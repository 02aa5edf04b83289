/*
 * Holds the views of the password wizard step: a LinearLayout root, a TextInputEditText, a
 * TextInputLayout and a title TextView. inflate creates the layout and gives its root to bind.
 * bind looks up the edit text, the layout and the title in that order and throws on the first one
 * missing, so a returned binding has all fields set.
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

/** Binding for fragment_wifi_wizard_step_it4wifi_client_password_input. */
public final class FragmentWifiWizardStepIt4wifiClientPasswordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Bound separately from etPassword; the binding does not link the two, so each is read or set
   * through its own field.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiWizardStepIt4wifiClientPasswordInputBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_it4wifi_client_password_input, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientPasswordInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWifiWizardStepIt4wifiClientPasswordInputBinding((LinearLayout) rootView, etPassword, tilPassword, tvTitle);
    }
    // id holds the id of the first view not found, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
