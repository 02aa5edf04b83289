/*
 * Gives typed access to the fragment_user_password_edit layout. Under a ConstraintLayout root it
 * holds a save button and three pairs of views for the old, new and confirmation passwords, each
 * pair a TextInputLayout and its TextInputEditText. inflate creates the layout and calls bind,
 * which looks up all seven ids and passes them to the private constructor. A single missing id
 * instead causes an exception naming it.
 */
package com.ellelix.usersettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.usersettings.R;

public final class FragmentUserPasswordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * The et fields hold the entered text; the til fields are the Material wrappers around them,
   * which can show hints and error text.
   */
  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPasswordConfirm;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilNewPasswordConfirm;

  @NonNull
  public final TextInputLayout tilOldPassword;

  /**
   * Private, so instances come only from bind after all seven views have been found.
   */
  private FragmentUserPasswordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etNewPasswordConfirm,
      @NonNull TextInputEditText etOldPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilNewPasswordConfirm,
      @NonNull TextInputLayout tilOldPassword) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.etOldPassword = etOldPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilNewPasswordConfirm = tilNewPasswordConfirm;
    this.tilOldPassword = tilOldPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, the addView below attaches the view once, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPasswordEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is bt_save, then the three edit fields, then the three layouts, and the
    // first one missing wins. For example, if every view exists except til_oldPassword, id is
    // R.id.til_oldPassword when control breaks out, and the message names that id.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_newPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_newPasswordConfirm;
      TextInputEditText etNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_oldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.til_newPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_newPasswordConfirm;
      TextInputLayout tilNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.til_oldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentUserPasswordEditBinding((ConstraintLayout) rootView, btSave, etNewPassword,
          etNewPasswordConfirm, etOldPassword, tilNewPassword, tilNewPasswordConfirm,
          tilOldPassword);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
