/*
 * Wraps the device details header layout, whose root is a RelativeLayout, and exposes no child
 * views. Both inflate overloads load the layout and end in bind, which also accepts an existing
 * view. getRoot returns that root.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.elretra.nfcmodule.nfc.R;

import java.util.Objects;

/**
 * View binding for the device details header.
 */
public final class FragmentDevicesDetailsHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentDevicesDetailsHeaderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDevicesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDevicesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets parent only supply layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_devices_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDevicesDetailsHeaderBinding bind(@NonNull View rootView) {
        // A null rootView throws here with message "rootView"; a root that is not a RelativeLayout
        // then fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentDevicesDetailsHeaderBinding((RelativeLayout) rootView);
    }
}
