/*
 * Holds the LinearLayout root of the layout_local_devices_offline resource and exposes nothing
 * else. Both inflate overloads inflate the layout and hand the result to bind, which is also the
 * entry point for a view inflated elsewhere.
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

public final class LayoutLocalDevicesOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutLocalDevicesOfflineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLocalDevicesOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocalDevicesOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to derive layout params and never attaches. Attaching
        // happens below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_local_devices_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocalDevicesOfflineBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and yield a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLocalDevicesOfflineBinding((LinearLayout) rootView);
    }
}
