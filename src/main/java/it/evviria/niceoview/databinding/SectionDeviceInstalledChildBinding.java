/*
 * Binds section_device_installed_child: an ImageView for the device and TextViews for model,
 * address and tv_slave, under a LinearLayout root. Both inflate overloads inflate the layout
 * detached and pass the result to bind. bind finds the four children in order and builds the
 * binding only when all of them are present. A view inflated by other code can go straight to
 * bind, as long as it carries these ids.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for section_device_installed_child.
 */
public final class SectionDeviceInstalledChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSlave;

  private SectionDeviceInstalledChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDevice,
      @NonNull TextView tvModel,
      @NonNull TextView tvAddress,
      @NonNull TextView tvSlave) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvModel = tvModel;
    this.tvAddress = tvAddress;
    this.tvSlave = tvSlave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDeviceInstalledChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDeviceInstalledChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_device_installed_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDeviceInstalledChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_device, tv_model, tv_address, tv_slave, and id is set before
    // each one, so the first absent child ends the block with id pointing at it. If iv_device and
    // tv_model exist but tv_address does not, tv_slave is never looked up and the message names
    // tv_address.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_slave;
      TextView tvSlave = ViewBindings.findChildViewById(rootView, id);
      if (tvSlave == null) {
        break missingId;
      }

      return new SectionDeviceInstalledChildBinding((LinearLayout) rootView, ivDevice, tvModel, tvAddress, tvSlave);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
