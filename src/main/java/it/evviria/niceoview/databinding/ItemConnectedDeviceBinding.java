/*
 * Binds the item_connected_device layout, a LinearLayout root with a required TextLabel, tv_no,
 * and a required TextView, tv_type. inflate creates the root and calls bind. bind resolves both
 * children and builds the instance, or throws when one is absent.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.TextLabel;
import it.evviria.niceoview.R;

public final class ItemConnectedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLabel tvNo;

  @NonNull
  public final TextView tvType;

  private ItemConnectedDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextLabel tvNo,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater even when parent is given. Attaching only happens
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDeviceBinding bind(@NonNull View rootView) {
    int id;
    // tv_no is looked up first and tv_type second. A null from either ends the block with id set
    // to the missing one.
    missingId: {
      id = R.id.tv_no;
      TextLabel tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemConnectedDeviceBinding((LinearLayout) rootView, tvNo, tvType);
    }
    // Looks up the missing id's resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
