/*
 * Exposes the six text views of the item_wifi_device row as public fields, next to a private
 * ConstraintLayout root that getRoot returns. Callers get an instance either from inflate, which
 * inflates the row and optionally attaches it, or from bind on a view that is already inflated.
 * bind finds the six children one by one in a fixed order and constructs the binding only when
 * every one exists. Otherwise it throws with the resource name of the first missing child. Every
 * field is final, so one instance keeps referring to the same views.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class ItemWifiDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvInterfaceType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  private ItemWifiDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConnected,
      @NonNull TextView tvInterfaceType, @NonNull TextView tvName, @NonNull TextView tvSeparator,
      @NonNull TextView tvStatus, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvConnected = tvConnected;
    this.tvInterfaceType = tvInterfaceType;
    this.tvName = tvName;
    this.tvSeparator = tvSeparator;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a container, so its root layout parameters are not resolved and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself, which is the view
    // bind expects as its root.
    View root = inflater.inflate(R.layout.item_wifi_device, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups go tvConnected, tvInterfaceType, tvName, tvSeparator, tvStatus, tvUpdate,
    // and id is reassigned before each one. For example, if tvName and tvUpdate are both absent,
    // the break happens at tvName, so the message names tvName and the last three are never
    // searched.
    missingId: {
      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvInterfaceType;
      TextView tvInterfaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterfaceType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view. The unchecked cast requires the
      // row's root to be a ConstraintLayout.
      return new ItemWifiDeviceBinding((ConstraintLayout) rootView, tvConnected, tvInterfaceType,
          tvName, tvSeparator, tvStatus, tvUpdate);
    }
    // A break is the only way to reach this point. getResourceName maps the saved id to its full
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
