/*
 * Holds typed references to the views of the fragment_radio_not_associated layout, whose root is a
 * FrameLayout with six required child views. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up every child id and then calls the private constructor. Callers that
 * already have an inflated root can call bind directly. All fields are final and are assigned once
 * in that constructor.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ControlUnitDetailOption;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentRadioNotAssociatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ControlUnitDetailOption optionRemotes;

  @NonNull
  public final ControlUnitDetailOption optionSettings;

  @NonNull
  public final ProgressMessageView progressbar;

  @NonNull
  public final TextView tvName;

  private FragmentRadioNotAssociatedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivDevice,
      @NonNull ControlUnitDetailOption optionRemotes,
      @NonNull ControlUnitDetailOption optionSettings, @NonNull ProgressMessageView progressbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivDevice = ivDevice;
    this.optionRemotes = optionRemotes;
    this.optionSettings = optionSettings;
    this.progressbar = progressbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioNotAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioNotAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout parameters for
    // the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_radio_not_associated, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioNotAssociatedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, in the order container, iv_device,
    // option_remotes, option_settings, progressbar, tv_name. The first lookup that returns null
    // breaks out of this labeled block with id still holding that id.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.option_remotes;
      ControlUnitDetailOption optionRemotes = ViewBindings.findChildViewById(rootView, id);
      if (optionRemotes == null) {
        break missingId;
      }

      id = R.id.option_settings;
      ControlUnitDetailOption optionSettings = ViewBindings.findChildViewById(rootView, id);
      if (optionSettings == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressMessageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentRadioNotAssociatedBinding((FrameLayout) rootView, container, ivDevice,
          optionRemotes, optionSettings, progressbar, tvName);
    }
    // Reached only when a child is missing. getResourceName turns the numeric id into its resource
    // name, so a layout without tv_name fails with a message naming tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
