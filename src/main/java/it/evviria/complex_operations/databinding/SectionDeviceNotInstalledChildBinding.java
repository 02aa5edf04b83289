/*
 * Exposes the section_device_not_installed_child layout as typed fields: a LinearLayout root with
 * an image view and title and text labels. Callers inflate through either overload, both ending in
 * bind, or bind an existing view. bind checks that each child exists before building the binding
 * and reports the first one it cannot find.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionDeviceNotInstalledChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private SectionDeviceNotInstalledChildBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDevice, @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionDeviceNotInstalledChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionDeviceNotInstalledChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent so it can create matching layout params, but attachment is done
        // afterwards by hand. That step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.section_device_not_installed_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionDeviceNotInstalledChildBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so on a break it identifies the missing child.
        // Lookups run iv_device, tv_text, tv_title, and only the first absent one in that order is
        // reported.
        missingId: {
            id = R.id.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // after all children were found.
            return new SectionDeviceNotInstalledChildBinding((LinearLayout) rootView, ivDevice,
                    tvText, tvTitle);
        }
        // getResourceName maps the stored id to a readable name such as <package>:id/iv_device for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
