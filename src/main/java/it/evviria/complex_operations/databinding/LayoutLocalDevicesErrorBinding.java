/*
 * Holds the views of layout_local_devices_error: a LinearLayout root and its scan button. Both
 * inflate methods read the layout and pass its root to bind. bind looks up the button by id and
 * builds the holder, or throws if the button is absent. The constructor is private and the fields
 * are final, so a holder only comes from bind.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the layout_local_devices_error layout file.
 */
@SuppressWarnings("all")
public final class LayoutLocalDevicesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btScan;

  private LayoutLocalDevicesErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btScan) {
    this.rootView = rootView;
    this.btScan = btScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalDevicesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalDevicesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the layout's own root rather than parent, while
    // parent still supplies its layout parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_local_devices_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalDevicesErrorBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.btScan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      return new LayoutLocalDevicesErrorBinding((LinearLayout) rootView, btScan);
    }
    // getResourceName gives the full resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
