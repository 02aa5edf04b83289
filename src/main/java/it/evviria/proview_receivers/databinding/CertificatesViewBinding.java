/*
 * Binds the certificates_view layout, which holds a title text plus a Material TextInputLayout and
 * its edit field for a certificate code. inflate() inflates the layout detached and optionally
 * adds the root to the parent. bind() then resolves the three views by ID and builds the instance
 * only if all of them are found.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.proview_receivers.R;

/**
 * Generated from certificates_view.xml
 */
@SuppressWarnings("all")
public final class CertificatesViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The edit field and its TextInputLayout wrapper are separate views with separate IDs, so both
     * must exist in the layout for bind() to succeed.
     */
    @NonNull
    public final TextInputEditText etCodeCertificate;

    @NonNull
    public final TextInputLayout tilCodeCertificate;

    @NonNull
    public final TextView titleCertificate;

    private CertificatesViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etCodeCertificate,
            @NonNull TextInputLayout tilCodeCertificate, @NonNull TextView titleCertificate) {
        this.rootView = rootView;
        this.etCodeCertificate = etCodeCertificate;
        this.tilCodeCertificate = tilCodeCertificate;
        this.titleCertificate = titleCertificate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificatesViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no parent-derived layout params for the root
        // and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificatesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.certificates_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificatesViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first absent ID is the one reported, for example
        // til_code_certificate if the wrapper was removed while the edit field stayed.
        missingId: {
            id = R.id.et_code_certificate;
            TextInputEditText etCodeCertificate = ViewBindings.findChildViewById(rootView, id);
            if (etCodeCertificate == null) {
                break missingId;
            }

            id = R.id.til_code_certificate;
            TextInputLayout tilCodeCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tilCodeCertificate == null) {
                break missingId;
            }

            id = R.id.title_certificate;
            TextView titleCertificate = ViewBindings.findChildViewById(rootView, id);
            if (titleCertificate == null) {
                break missingId;
            }

            return new CertificatesViewBinding((ConstraintLayout) rootView, etCodeCertificate,
                    tilCodeCertificate, titleCertificate);
        }
        // Resolves id to its full resource name, so the message reads like Missing required view
        // with ID: package:id/title_certificate.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
