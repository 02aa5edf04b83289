/*
 * Binds the item_device_in_boot layout, a ConstraintLayout root holding two required TextViews,
 * tvAddress and tvHardwareVersion. Either inflate overload inflates the layout and passes the root
 * to bind. bind checks both children and constructs the binding.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class ItemDeviceInBootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHardwareVersion;

  private ItemDeviceInBootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvHardwareVersion) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvHardwareVersion = tvHardwareVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInBootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only contributes layout parameters to the root.
    View root = inflater.inflate(R.layout.item_device_in_boot, parent, false);
    // When true, parent is required to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInBootBinding bind(@NonNull View rootView) {
    int id;
    // tvAddress is searched before tvHardwareVersion. If only tvHardwareVersion is missing, the
    // first check passes and id is then overwritten with tvHardwareVersion before the break.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHardwareVersion;
      TextView tvHardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareVersion == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemDeviceInBootBinding((ConstraintLayout) rootView, tvAddress,
          tvHardwareVersion);
    }
    // The missing child's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
