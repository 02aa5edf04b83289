/*
 * Binds the fragment_transmitter_edit_code layout, whose ConstraintLayout root holds a progress
 * bar, two buttons, a nested ConstraintLayout and a text view. Inflation goes through inflate to
 * bind, and bind finds each of the five children by id before calling the private constructor. As
 * a result, every public field refers to a view from this layout. The root and progressLayout
 * share the ConstraintLayout type but are different views: the root comes from the cast in bind,
 * and progressLayout from its own id lookup.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_transmitters.R;

public final class FragmentTransmitterEditCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final Button btConfigurationImageStepper;

  @NonNull
  public final Button btInterrupt;

  /**
   * Found below the root by R.id.progress_layout; code that needs the whole screen must use
   * getRoot, not this field.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView tvNextMessage;

  private FragmentTransmitterEditCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull Button btConfigurationImageStepper,
      @NonNull Button btInterrupt, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView tvNextMessage) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.btConfigurationImageStepper = btConfigurationImageStepper;
    this.btInterrupt = btInterrupt;
    this.progressLayout = progressLayout;
    this.tvNextMessage = tvNextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container and no applied layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root even when a parent is given;
    // the parent then only informs layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_transmitter_edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterEditCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Five lookups run in field order. A layout lacking both bt_interrupt and tv_next_message
    // fails on bt_interrupt, because the block is left before tv_next_message is searched.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bt_configuration_image_stepper;
      Button btConfigurationImageStepper = ViewBindings.findChildViewById(rootView, id);
      if (btConfigurationImageStepper == null) {
        break missingId;
      }

      id = R.id.bt_interrupt;
      Button btInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (btInterrupt == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_next_message;
      TextView tvNextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMessage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new FragmentTransmitterEditCodeBinding((ConstraintLayout) rootView, bottomProgress,
          btConfigurationImageStepper, btInterrupt, progressLayout, tvNextMessage);
    }
    // Reports only the first missing id, as a full resource name such as package:id/bt_interrupt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
