/*
 * Binds the section_devices_scan layout, a ConstraintLayout root with a scan button and an info
 * text view. Both inflate overloads end in bind, which looks up the two children by id and either
 * builds the binding or throws naming the absent one.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionDevicesScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btScan;

    @NonNull
    public final TextView tvInfo;

    private SectionDevicesScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btScan,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btScan = btScan;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionDevicesScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionDevicesScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent without attaching yields parent-derived layout params.
        // The manual attach below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.section_devices_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionDevicesScanBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break leaves id at the missing view: bt_scan if
        // the button is absent, otherwise tvInfo.
        missingId: {
            id = R.id.bt_scan;
            Button btScan = ViewBindings.findChildViewById(rootView, id);
            if (btScan == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new SectionDevicesScanBinding((ConstraintLayout) rootView, btScan, tvInfo);
        }
        // The stored id becomes a full resource name, such as <package>:id/bt_scan, in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
