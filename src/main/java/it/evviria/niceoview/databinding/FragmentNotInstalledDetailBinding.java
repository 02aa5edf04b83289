/*
 * Binds the fragment_not_installed_detail layout into one object: a FrameLayout root with two
 * Buttons, two ControlUnitDetailOption widgets, a LinearLayout, a ProgressMessageView, an
 * ImageView and five TextViews. Callers get it from inflate, which builds the tree and hands it to
 * bind, or by calling bind on an existing view. bind checks the twelve children one by one in
 * declaration order. A returned binding therefore never has a null field, and a missing child
 * produces a NullPointerException whose message carries that child's resource name.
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

public final class FragmentNotInstalledDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btInstall;

  /**
   * Typed as ControlUnitDetailOption rather than Button, so bind casts the found view to that
   * widget class and callers use its API, not Button's.
   */
  @NonNull
  public final ControlUnitDetailOption btManual;

  @NonNull
  public final Button btReset;

  @NonNull
  public final ControlUnitDetailOption btUpdate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressMessageView containerProgress;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvAddressing;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerial;

  private FragmentNotInstalledDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btInstall, @NonNull ControlUnitDetailOption btManual, @NonNull Button btReset,
      @NonNull ControlUnitDetailOption btUpdate, @NonNull LinearLayout container,
      @NonNull ProgressMessageView containerProgress, @NonNull ImageView ivDevice,
      @NonNull TextView tvAddressing, @NonNull TextView tvFirmware, @NonNull TextView tvHardware,
      @NonNull TextView tvName, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.btInstall = btInstall;
    this.btManual = btManual;
    this.btReset = btReset;
    this.btUpdate = btUpdate;
    this.container = container;
    this.containerProgress = containerProgress;
    this.ivDevice = ivDevice;
    this.tvAddressing = tvAddressing;
    this.tvFirmware = tvFirmware;
    this.tvHardware = tvHardware;
    this.tvName = tvName;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotInstalledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotInstalledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when present, only supplies layout
    // parameters and is not modified by the inflater.
    View root = inflater.inflate(R.layout.fragment_not_installed_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called without
    // checking it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotInstalledDetailBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still carries the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups follow field order, from bt_install through tv_serial; if both bt_reset and
      // tv_name are missing, bt_reset is reported because it is checked first.
      id = R.id.bt_install;
      Button btInstall = ViewBindings.findChildViewById(rootView, id);
      if (btInstall == null) {
        break missingId;
      }

      id = R.id.bt_manual;
      // The lookup result is cast to the local type, so a view with this id but a different class
      // throws ClassCastException instead of taking the missing-view path.
      ControlUnitDetailOption btManual = ViewBindings.findChildViewById(rootView, id);
      if (btManual == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_update;
      ControlUnitDetailOption btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_progress;
      ProgressMessageView containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_addressing;
      TextView tvAddressing = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressing == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      TextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tv_hardware;
      TextView tvHardware = ViewBindings.findChildViewById(rootView, id);
      if (tvHardware == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentNotInstalledDetailBinding((FrameLayout) rootView, btInstall, btManual,
          btReset, btUpdate, container, containerProgress, ivDevice, tvAddressing, tvFirmware,
          tvHardware, tvName, tvSerial);
    }
    // Example: if bt_install, bt_manual and bt_reset resolve but bt_update does not, id is
    // R.id.bt_update and the message ends with id/bt_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match the binding at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
