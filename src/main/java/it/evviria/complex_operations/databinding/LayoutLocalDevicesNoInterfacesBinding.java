/*
 * Wraps the layout_local_devices_no_interfaces resource, whose LinearLayout root is the only view
 * the binding holds. Both inflate overloads end in bind, and a caller that already has the
 * inflated view can call bind directly.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.evviria.complex_operations.R;

public final class LayoutLocalDevicesNoInterfacesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutLocalDevicesNoInterfacesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLocalDevicesNoInterfacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocalDevicesNoInterfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but the view is
        // attached only in the next step. So attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_local_devices_no_interfaces, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocalDevicesNoInterfacesBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check stops a binding being built around a null
        // root despite the @NonNull contract.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLocalDevicesNoInterfacesBinding((LinearLayout) rootView);
    }
}
