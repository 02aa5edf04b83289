/*
 * Resolves the views of the fragment_privacy_consents layout. Under the ConstraintLayout root it
 * finds a nested ConstraintLayout, two LinearLayouts, three CheckBoxes, a ProgressBar and three
 * TextViews, one of them btGDPR. Either inflate overload creates the layout and calls bind, which
 * looks up all ten ids in a fixed order. The private constructor then stores them, and a single
 * missing id stops the process with an exception naming it. Callers read and change the check
 * boxes and layouts through the public fields, and getRoot returns the outer root.
 */
package com.ellelix.usersettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.usersettings.R;

public final class FragmentPrivacyConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the matching layout element must be a TextView or a subclass of it;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btGDPR;

  /**
   * A ConstraintLayout nested inside the root, a different object from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout mandatoryLayout;

  @NonNull
  public final LinearLayout optionalLayout;

  @NonNull
  public final CheckBox privacyA;

  @NonNull
  public final CheckBox privacyB;

  @NonNull
  public final CheckBox privacyMain;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView tvLabelFields;

  @NonNull
  public final TextView tvLabelOptionalFields;

  /**
   * Private, so an instance exists only after bind has found every one of the ten views.
   */
  private FragmentPrivacyConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btGDPR, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout mandatoryLayout, @NonNull LinearLayout optionalLayout,
      @NonNull CheckBox privacyA, @NonNull CheckBox privacyB, @NonNull CheckBox privacyMain,
      @NonNull ProgressBar spinner, @NonNull TextView tvLabelFields,
      @NonNull TextView tvLabelOptionalFields) {
    this.rootView = rootView;
    this.btGDPR = btGDPR;
    this.mainLayout = mainLayout;
    this.mandatoryLayout = mandatoryLayout;
    this.optionalLayout = optionalLayout;
    this.privacyA = privacyA;
    this.privacyB = privacyB;
    this.privacyMain = privacyMain;
    this.spinner = spinner;
    this.tvLabelFields = tvLabelFields;
    this.tvLabelOptionalFields = tvLabelOptionalFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The addView below attaches
    // the view once when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyConsentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks to the throw with id still holding the id being tried. For
    // example, if the first six views are found but privacyMain is not, the message names
    // privacyMain and later ids such as spinner are never searched.
    missingId: {
      id = R.id.btGDPR;
      TextView btGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btGDPR == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mandatoryLayout;
      LinearLayout mandatoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryLayout == null) {
        break missingId;
      }

      id = R.id.optionalLayout;
      LinearLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.privacyA;
      CheckBox privacyA = ViewBindings.findChildViewById(rootView, id);
      if (privacyA == null) {
        break missingId;
      }

      id = R.id.privacyB;
      CheckBox privacyB = ViewBindings.findChildViewById(rootView, id);
      if (privacyB == null) {
        break missingId;
      }

      id = R.id.privacyMain;
      CheckBox privacyMain = ViewBindings.findChildViewById(rootView, id);
      if (privacyMain == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvLabelFields;
      TextView tvLabelFields = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFields == null) {
        break missingId;
      }

      id = R.id.tvLabelOptionalFields;
      TextView tvLabelOptionalFields = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOptionalFields == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new FragmentPrivacyConsentsBinding((ConstraintLayout) rootView, btGDPR, mainLayout,
          mandatoryLayout, optionalLayout, privacyA, privacyB, privacyMain, spinner, tvLabelFields,
          tvLabelOptionalFields);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
