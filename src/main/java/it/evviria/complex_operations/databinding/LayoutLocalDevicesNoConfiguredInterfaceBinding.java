/*
 * Holds the views of layout_local_devices_no_configured_interface: a LinearLayout root and its
 * begin button. inflate reads the layout and passes its root to bind. bind finds the button by id
 * and builds the holder, or throws naming the missing id. The private constructor means every
 * holder has passed that check.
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
 * A view binding container for the layout_local_devices_no_configured_interface layout file.
 */
@SuppressWarnings("all")
public final class LayoutLocalDevicesNoConfiguredInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBegin;

  private LayoutLocalDevicesNoConfiguredInterfaceBinding(@NonNull LinearLayout rootView, @NonNull Button btBegin) {
    this.rootView = rootView;
    this.btBegin = btBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalDevicesNoConfiguredInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalDevicesNoConfiguredInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself, and parent only supplies layout
    // parameters. When attachToParent is true, the root is added by hand on the next lines, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.layout_local_devices_no_configured_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalDevicesNoConfiguredInterfaceBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labeled block for the throw below, and id keeps the lookup that failed.
    missingId: {
      id = R.id.btBegin;
      Button btBegin = ViewBindings.findChildViewById(rootView, id);
      if (btBegin == null) {
        break missingId;
      }

      // The cast holds only while the layout's root stays a LinearLayout, the type getRoot
      // promises.
      return new LayoutLocalDevicesNoConfiguredInterfaceBinding((LinearLayout) rootView, btBegin);
    }
    // The full resource name turns a bare numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
