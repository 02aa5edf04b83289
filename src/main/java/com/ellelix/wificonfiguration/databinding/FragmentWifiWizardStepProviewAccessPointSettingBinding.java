/*
 * Wraps one inflated access-point settings layout and exposes its views as typed fields, so
 * callers can skip their own findViewById calls. Both inflate overloads inflate the layout without
 * attaching it and then pass the root to bind. bind looks up each required child by id, in field
 * order, and stops at the first one that is absent. A missing child raises a NullPointerException
 * naming that id. After that, the fields stay fixed for the life of the binding.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for fragment_wifi_wizard_step_proview_access_point_setting. */
public final class FragmentWifiWizardStepProviewAccessPointSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. The cast in bind means the layout's root must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etSSID;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilSSID;

  @NonNull
  public final TextInputLayout tilSecurity;

  @NonNull
  public final AutoCompleteTextView tvSecurity;

  /**
   * Private, so instances come only from bind, and every field has been checked as non-null before
   * it is stored.
   */
  private FragmentWifiWizardStepProviewAccessPointSettingBinding(@NonNull FrameLayout rootView, @NonNull ScrollView content, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm, @NonNull TextInputEditText etSSID, @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordConfirm, @NonNull TextInputLayout tilSSID, @NonNull TextInputLayout tilSecurity, @NonNull AutoCompleteTextView tvSecurity) {
    this.rootView = rootView;
    this.content = content;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etSSID = etSSID;
    this.progressBar = progressBar;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilSSID = tilSSID;
    this.tilSecurity = tilSecurity;
    this.tvSecurity = tvSecurity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepProviewAccessPointSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the returned
    // root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepProviewAccessPointSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so that layout parameters can be
    // resolved against it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_proview_access_point_setting, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepProviewAccessPointSettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break it names the first missing view. For
    // example, if content and both password fields are found but etSSID is not, id is R.id.etSSID
    // when the block exits.
    int id;
    // Breaking out of this labelled block skips the return and goes on to the error path below.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etSSID;
      TextInputEditText etSSID = ViewBindings.findChildViewById(rootView, id);
      if (etSSID == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tilSSID;
      TextInputLayout tilSSID = ViewBindings.findChildViewById(rootView, id);
      if (tilSSID == null) {
        break missingId;
      }

      id = R.id.tilSecurity;
      TextInputLayout tilSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tilSecurity == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      AutoCompleteTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentWifiWizardStepProviewAccessPointSettingBinding((FrameLayout) rootView, content, etPassword, etPasswordConfirm, etSSID, progressBar, tilPassword, tilPasswordConfirm, tilSSID, tilSecurity, tvSecurity);
    }
    // Turns the numeric id into its full resource name for the message. This needs the id to exist
    // in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
