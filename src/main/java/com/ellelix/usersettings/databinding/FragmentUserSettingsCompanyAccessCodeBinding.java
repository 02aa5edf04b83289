/*
 * Binds the fragment_user_settings_company_access_code layout, exposing its two TextViews and the
 * ConstraintLayout at its root. Either inflate overload inflates the layout and calls bind. bind
 * resolves both ids in turn, then constructs the binding or throws for the first id it cannot
 * find.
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

public final class FragmentUserSettingsCompanyAccessCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccessCode;

  @NonNull
  public final TextView tvSubheader;

  private FragmentUserSettingsCompanyAccessCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccessCode, @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.tvAccessCode = tvAccessCode;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsCompanyAccessCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only shapes the layout params, and addView attaches
   * afterwards when asked, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentUserSettingsCompanyAccessCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_settings_company_access_code, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsCompanyAccessCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Two checks in order: if tvAccessCode is absent the break happens at once and tvSubheader is
    // never looked up, so the error names tvAccessCode.
    missingId: {
      id = R.id.tvAccessCode;
      TextView tvAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessCode == null) {
        break missingId;
      }

      id = R.id.tvSubheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentUserSettingsCompanyAccessCodeBinding((ConstraintLayout) rootView,
          tvAccessCode, tvSubheader);
    }
    // id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
