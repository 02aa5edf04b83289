/*
 * Binds the fragment_user_settings_proview_keys layout, whose children are an action button, a
 * progress bar and two key entry fields, each field inside its own input layout. The inflate
 * overloads produce the root view and hand it to bind. bind resolves the six children by id in a
 * fixed order, so a binding exists only when all of them were found, and it throws for the first
 * one missing. Callers keep the returned object to read the key fields and drive the button and
 * progress bar, while getRoot supplies the ConstraintLayout for display.
 */
package com.ellelix.usersettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.usersettings.R;

public final class FragmentUserSettingsProviewKeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final TextInputEditText etAlteraKey;

  @NonNull
  public final TextInputEditText etInstallerKey;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilAlteraKey;

  @NonNull
  public final TextInputLayout tilInstallerKey;

  private FragmentUserSettingsProviewKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAction, @NonNull TextInputEditText etAlteraKey,
      @NonNull TextInputEditText etInstallerKey, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilAlteraKey, @NonNull TextInputLayout tilInstallerKey) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.etAlteraKey = etAlteraKey;
    this.etInstallerKey = etInstallerKey;
    this.progressBar = progressBar;
    this.tilAlteraKey = tilAlteraKey;
    this.tilInstallerKey = tilInstallerKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root stays detached and lacks
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentUserSettingsProviewKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params; attachToParent true then
   * adds the root with addView, and that call needs parent to be non-null.
   */
  @NonNull
  public static FragmentUserSettingsProviewKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_settings_proview_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsProviewKeysBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported: with both progressBar and tilInstallerKey
    // missing, the first four checks run, the fifth fails at progressBar, and the message names
    // progressBar.
    missingId: {
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.etAlteraKey;
      TextInputEditText etAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (etAlteraKey == null) {
        break missingId;
      }

      id = R.id.etInstallerKey;
      TextInputEditText etInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (etInstallerKey == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilAlteraKey;
      TextInputLayout tilAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (tilAlteraKey == null) {
        break missingId;
      }

      id = R.id.tilInstallerKey;
      TextInputLayout tilInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallerKey == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other type raises
      // ClassCastException here.
      return new FragmentUserSettingsProviewKeysBinding((ConstraintLayout) rootView, btAction,
          etAlteraKey, etInstallerKey, progressBar, tilAlteraKey, tilInstallerKey);
    }
    // Runs only after a break, so id is the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
