/*
 * Binds the section_firmware_installed layout, a LinearLayout root holding text views for date and
 * version. Both inflate overloads hand the inflated view to bind, which looks up the two children
 * and either builds the binding or throws naming the one it could not find.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionFirmwareInstalledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvVersion;

    private SectionFirmwareInstalledBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionFirmwareInstalledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionFirmwareInstalledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create fitting layout params without attaching the
        // view. The attach below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.section_firmware_installed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionFirmwareInstalledBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it on the missing view: tv_date if that
        // is absent, otherwise tv_version.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here
            // even when both children were found.
            return new SectionFirmwareInstalledBinding((LinearLayout) rootView, tvDate, tvVersion);
        }
        // getResourceName maps the stored id to a name such as <package>:id/tv_date for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
