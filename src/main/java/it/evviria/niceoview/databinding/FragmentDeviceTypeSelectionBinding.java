/*
 * Inflates or binds the device type selection layout, a LinearLayout root with three
 * ControlUnitDetailOption children, and keeps typed references to them. Each inflate overload ends
 * in bind, which resolves the three children in declaration order and throws on the first absent
 * one, so a returned instance never holds a null field.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ControlUnitDetailOption;
import it.evviria.niceoview.R;

public final class FragmentDeviceTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControlUnitDetailOption btControlUnits;

  @NonNull
  public final ControlUnitDetailOption btReceivers;

  @NonNull
  public final ControlUnitDetailOption btTransmitters;

  private FragmentDeviceTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ControlUnitDetailOption btControlUnits, @NonNull ControlUnitDetailOption btReceivers,
      @NonNull ControlUnitDetailOption btTransmitters) {
    this.rootView = rootView;
    this.btControlUnits = btControlUnits;
    this.btReceivers = btReceivers;
    this.btTransmitters = btTransmitters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_type_selection, parent, false);
    // parent must be non-null here; the inflater was told not to attach so that this addView is
    // the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was not found.
    int id;
    // Example: btControlUnits and btReceivers are present and btTransmitters is absent, so id
    // holds R.id.btTransmitters when the block is left and the message is built from its resource
    // name.
    missingId: {
      id = R.id.btControlUnits;
      ControlUnitDetailOption btControlUnits = ViewBindings.findChildViewById(rootView, id);
      if (btControlUnits == null) {
        break missingId;
      }

      id = R.id.btReceivers;
      ControlUnitDetailOption btReceivers = ViewBindings.findChildViewById(rootView, id);
      if (btReceivers == null) {
        break missingId;
      }

      id = R.id.btTransmitters;
      ControlUnitDetailOption btTransmitters = ViewBindings.findChildViewById(rootView, id);
      if (btTransmitters == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new FragmentDeviceTypeSelectionBinding((LinearLayout) rootView, btControlUnits,
          btReceivers, btTransmitters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
