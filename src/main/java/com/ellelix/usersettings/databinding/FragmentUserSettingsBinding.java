/*
 * Gives typed access to the eight TextViews in the fragment_user_settings layout, plus the
 * ConstraintLayout at its root. Inflation runs through the two inflate overloads into bind, which
 * checks the ids in a fixed order. bind then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Every field is final, so the set
 * of views a binding holds is fixed for its whole life, and getRoot hands back the root for a
 * fragment or activity to display.
 */
package com.ellelix.usersettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.usersettings.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccessCode;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProfileLogout;

  @NonNull
  public final TextView tvProviewDefaultKeys;

  @NonNull
  public final TextView tvSyncWatcher;

  private FragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccessCode, @NonNull TextView tvEditPassword,
      @NonNull TextView tvEditProfile, @NonNull TextView tvInfo, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProfileLogout, @NonNull TextView tvProviewDefaultKeys,
      @NonNull TextView tvSyncWatcher) {
    this.rootView = rootView;
    this.tvAccessCode = tvAccessCode;
    this.tvEditPassword = tvEditPassword;
    this.tvEditProfile = tvEditProfile;
    this.tvInfo = tvInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvProfileLogout = tvProfileLogout;
    this.tvProviewDefaultKeys = tvProviewDefaultKeys;
    this.tvSyncWatcher = tvSyncWatcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the root gets layout params matching that
    // container; addView runs only on request, and a true flag with a null parent fails on that
    // call.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups stop at the first null, so only one missing view is ever reported; if both
    // tvPrivacy and tvSyncWatcher were absent, the message would name tvPrivacy, which is checked
    // earlier.
    missingId: {
      id = R.id.tvAccessCode;
      TextView tvAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessCode == null) {
        break missingId;
      }

      id = R.id.tvEditPassword;
      TextView tvEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPassword == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      // This id is written tv_info while the field is tvInfo, so field names here do not always
      // match their ids letter for letter.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProfileLogout;
      TextView tvProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLogout == null) {
        break missingId;
      }

      id = R.id.tvProviewDefaultKeys;
      TextView tvProviewDefaultKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvProviewDefaultKeys == null) {
        break missingId;
      }

      id = R.id.tvSyncWatcher;
      TextView tvSyncWatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWatcher == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentUserSettingsBinding((ConstraintLayout) rootView, tvAccessCode,
          tvEditPassword, tvEditProfile, tvInfo, tvPrivacy, tvProfileLogout, tvProviewDefaultKeys,
          tvSyncWatcher);
    }
    // id holds the id of the failed lookup, which getResourceName turns into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
