/*
 * Gives typed access to the views of the fragment_transmitter_settings layout, with one final
 * field for each required view. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each view id under that root in a fixed order. It either constructs the
 * binding with all of them or throws on the first id that is absent. Callers keep the returned
 * instance and read its fields, and getRoot hands back the top FrameLayout.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.proview_transmitters.R;

/**
 * The constructor is private, so instances come only from bind after every lookup has succeeded;
 * no field of an existing instance can be null.
 */
public final class FragmentTransmitterSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root it receives to FrameLayout, so a layout with
   * another top element fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView infoCopyDifferentModels;

  @NonNull
  public final ImageView infoEnablingCode;

  @NonNull
  public final ImageView infoPlotsNumber;

  @NonNull
  public final ImageView infoPriority;

  @NonNull
  public final ImageView infoRepeater;

  @NonNull
  public final ImageView infoRnd;

  /**
   * Each PageOpenerView and SwitchCompat field has a matching ConstraintLayout field with a Layout
   * suffix. These are separate ids, and bind requires both of each pair.
   */
  @NonNull
  public final PageOpenerView povPlotsNumber;

  @NonNull
  public final ConstraintLayout povPlotsNumberLayout;

  @NonNull
  public final PageOpenerView povPriority;

  @NonNull
  public final ConstraintLayout povPriorityLayout;

  @NonNull
  public final PageOpenerView povRnd;

  @NonNull
  public final ConstraintLayout povRndLayout;

  /**
   * progressBar, saveButton and scrollView use camelCase ids, unlike the snake_case ids of the
   * other views, and bind refers to them by those exact names.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat swCopyDifferentModels;

  @NonNull
  public final ConstraintLayout swCopyDifferentModelsLayout;

  @NonNull
  public final SwitchCompat swEnablingCode;

  @NonNull
  public final ConstraintLayout swEnablingCodeLayout;

  @NonNull
  public final SwitchCompat swRepeater;

  @NonNull
  public final ConstraintLayout swRepeaterLayout;

  /**
   * The argument order follows the field order and must match the single call in bind, since many
   * arguments share a type and a swap would still compile.
   */
  private FragmentTransmitterSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView infoCopyDifferentModels, @NonNull ImageView infoEnablingCode,
      @NonNull ImageView infoPlotsNumber, @NonNull ImageView infoPriority,
      @NonNull ImageView infoRepeater, @NonNull ImageView infoRnd,
      @NonNull PageOpenerView povPlotsNumber, @NonNull ConstraintLayout povPlotsNumberLayout,
      @NonNull PageOpenerView povPriority, @NonNull ConstraintLayout povPriorityLayout,
      @NonNull PageOpenerView povRnd, @NonNull ConstraintLayout povRndLayout,
      @NonNull ProgressBar progressBar, @NonNull Button saveButton, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat swCopyDifferentModels,
      @NonNull ConstraintLayout swCopyDifferentModelsLayout,
      @NonNull SwitchCompat swEnablingCode, @NonNull ConstraintLayout swEnablingCodeLayout,
      @NonNull SwitchCompat swRepeater, @NonNull ConstraintLayout swRepeaterLayout) {
    this.rootView = rootView;
    this.infoCopyDifferentModels = infoCopyDifferentModels;
    this.infoEnablingCode = infoEnablingCode;
    this.infoPlotsNumber = infoPlotsNumber;
    this.infoPriority = infoPriority;
    this.infoRepeater = infoRepeater;
    this.infoRnd = infoRnd;
    this.povPlotsNumber = povPlotsNumber;
    this.povPlotsNumberLayout = povPlotsNumberLayout;
    this.povPriority = povPriority;
    this.povPriorityLayout = povPriorityLayout;
    this.povRnd = povRnd;
    this.povRndLayout = povRndLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.swCopyDifferentModels = swCopyDifferentModels;
    this.swCopyDifferentModelsLayout = swCopyDifferentModelsLayout;
    this.swEnablingCode = swEnablingCode;
    this.swEnablingCodeLayout = swEnablingCodeLayout;
    this.swRepeater = swRepeater;
    this.swRepeaterLayout = swRepeaterLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTransmitterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTransmitterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root stays the inflated FrameLayout rather than the
    // parent. parent only supplies layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_transmitter_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding holding every required view, or throws NullPointerException naming the first
   * id not found. For example, if info_enabling_code and sw_repeater are both absent, only
   * info_enabling_code is reported, because its lookup comes first.
   */
  @NonNull
  public static FragmentTransmitterSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block. Leaving it without the return means a
    // view was missing, and the code after it reports the id that was tried last.
    missingId: {
      id = R.id.info_copy_different_models;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // rootView's own id is not matched.
      ImageView infoCopyDifferentModels = ViewBindings.findChildViewById(rootView, id);
      if (infoCopyDifferentModels == null) {
        break missingId;
      }

      id = R.id.info_enabling_code;
      ImageView infoEnablingCode = ViewBindings.findChildViewById(rootView, id);
      if (infoEnablingCode == null) {
        break missingId;
      }

      id = R.id.info_plots_number;
      ImageView infoPlotsNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoPlotsNumber == null) {
        break missingId;
      }

      id = R.id.info_priority;
      ImageView infoPriority = ViewBindings.findChildViewById(rootView, id);
      if (infoPriority == null) {
        break missingId;
      }

      id = R.id.info_repeater;
      ImageView infoRepeater = ViewBindings.findChildViewById(rootView, id);
      if (infoRepeater == null) {
        break missingId;
      }

      id = R.id.info_rnd;
      ImageView infoRnd = ViewBindings.findChildViewById(rootView, id);
      if (infoRnd == null) {
        break missingId;
      }

      id = R.id.pov_plots_number;
      PageOpenerView povPlotsNumber = ViewBindings.findChildViewById(rootView, id);
      if (povPlotsNumber == null) {
        break missingId;
      }

      id = R.id.pov_plots_number_layout;
      ConstraintLayout povPlotsNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (povPlotsNumberLayout == null) {
        break missingId;
      }

      id = R.id.pov_priority;
      PageOpenerView povPriority = ViewBindings.findChildViewById(rootView, id);
      if (povPriority == null) {
        break missingId;
      }

      id = R.id.pov_priority_layout;
      ConstraintLayout povPriorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (povPriorityLayout == null) {
        break missingId;
      }

      id = R.id.pov_rnd;
      PageOpenerView povRnd = ViewBindings.findChildViewById(rootView, id);
      if (povRnd == null) {
        break missingId;
      }

      id = R.id.pov_rnd_layout;
      ConstraintLayout povRndLayout = ViewBindings.findChildViewById(rootView, id);
      if (povRndLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_copy_different_models;
      SwitchCompat swCopyDifferentModels = ViewBindings.findChildViewById(rootView, id);
      if (swCopyDifferentModels == null) {
        break missingId;
      }

      id = R.id.sw_copy_different_models_layout;
      ConstraintLayout swCopyDifferentModelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (swCopyDifferentModelsLayout == null) {
        break missingId;
      }

      id = R.id.sw_enabling_code;
      SwitchCompat swEnablingCode = ViewBindings.findChildViewById(rootView, id);
      if (swEnablingCode == null) {
        break missingId;
      }

      id = R.id.sw_enabling_code_layout;
      ConstraintLayout swEnablingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swEnablingCodeLayout == null) {
        break missingId;
      }

      id = R.id.sw_repeater;
      SwitchCompat swRepeater = ViewBindings.findChildViewById(rootView, id);
      if (swRepeater == null) {
        break missingId;
      }

      id = R.id.sw_repeater_layout;
      ConstraintLayout swRepeaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (swRepeaterLayout == null) {
        break missingId;
      }

      // The lookups above succeed whatever the root type is, so a root that is not a FrameLayout
      // fails only here, with a ClassCastException.
      return new FragmentTransmitterSettingsBinding((FrameLayout) rootView, infoCopyDifferentModels,
          infoEnablingCode, infoPlotsNumber, infoPriority, infoRepeater, infoRnd, povPlotsNumber,
          povPlotsNumberLayout, povPriority, povPriorityLayout, povRnd, povRndLayout, progressBar,
          saveButton, scrollView, swCopyDifferentModels, swCopyDifferentModelsLayout,
          swEnablingCode, swEnablingCodeLayout, swRepeater, swRepeaterLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a layout mismatch
    // surfaces as a crash at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
