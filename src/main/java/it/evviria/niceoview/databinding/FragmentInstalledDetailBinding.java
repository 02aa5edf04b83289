/*
 * Maps the fragment_installed_detail layout, whose root is a FrameLayout, to twelve typed view
 * fields. Four of them are ControlUnitDetailOption widgets and one is a ProgressMessageView.
 * Inflation by either inflate overload, or a direct call to bind, ends with bind resolving every
 * child by ID. The first child not found stops the lookups and becomes a NullPointerException
 * naming its resource. When all are found, the private constructor stores them alongside the root.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentInstalledDetailBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings above, this root is a FrameLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressMessageView containerProgress;

  @NonNull
  public final ImageView ivImage;

  /**
   * The four option fields share one widget type and differ only by the ID bind finds them under.
   */
  @NonNull
  public final ControlUnitDetailOption optionMaintenance;

  @NonNull
  public final ControlUnitDetailOption optionPhoto;

  @NonNull
  public final ControlUnitDetailOption optionRemotes;

  @NonNull
  public final ControlUnitDetailOption optionSecurity;

  @NonNull
  public final TextView tvLastConfig;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  private FragmentInstalledDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btAction, @NonNull Button btConfig, @NonNull LinearLayout container,
      @NonNull ProgressMessageView containerProgress, @NonNull ImageView ivImage,
      @NonNull ControlUnitDetailOption optionMaintenance,
      @NonNull ControlUnitDetailOption optionPhoto,
      @NonNull ControlUnitDetailOption optionRemotes,
      @NonNull ControlUnitDetailOption optionSecurity, @NonNull TextView tvLastConfig,
      @NonNull TextView tvName, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btConfig = btConfig;
    this.container = container;
    this.containerProgress = containerProgress;
    this.ivImage = ivImage;
    this.optionMaintenance = optionMaintenance;
    this.optionPhoto = optionPhoto;
    this.optionRemotes = optionRemotes;
    this.optionSecurity = optionSecurity;
    this.tvLastConfig = tvLastConfig;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstalledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not the parent, which bind
    // requires. Attaching follows separately, and in that case parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_installed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalledDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return; id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.bt_action;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.bt_config;
      Button btConfig = ViewBindings.findChildViewById(rootView, id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.container;
      // The ID named container must resolve to a LinearLayout; a different class under that ID
      // throws ClassCastException on assignment rather than reaching the missing-ID path.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_progress;
      ProgressMessageView containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.option_maintenance;
      ControlUnitDetailOption optionMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (optionMaintenance == null) {
        break missingId;
      }

      id = R.id.option_photo;
      ControlUnitDetailOption optionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (optionPhoto == null) {
        break missingId;
      }

      id = R.id.option_remotes;
      ControlUnitDetailOption optionRemotes = ViewBindings.findChildViewById(rootView, id);
      if (optionRemotes == null) {
        break missingId;
      }

      id = R.id.option_security;
      ControlUnitDetailOption optionSecurity = ViewBindings.findChildViewById(rootView, id);
      if (optionSecurity == null) {
        break missingId;
      }

      id = R.id.tv_last_config;
      TextView tvLastConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConfig == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only with all twelve children found; the cast requires a FrameLayout root and
      // throws ClassCastException otherwise.
      return new FragmentInstalledDetailBinding((FrameLayout) rootView, btAction, btConfig,
          container, containerProgress, ivImage, optionMaintenance, optionPhoto, optionRemotes,
          optionSecurity, tvLastConfig, tvName, tvPlace);
    }
    // Converts the failing ID into its resource name, such as one ending in :id/option_security,
    // so the exception identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
