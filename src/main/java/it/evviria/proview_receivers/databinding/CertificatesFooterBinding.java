/*
 * Binds the certificates_footer layout, whose root must be a ConstraintLayout that contains a
 * button with ID btSave. inflate() creates the tree and delegates to bind(), which looks the
 * button up and throws if it is missing.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_receivers.R;

/**
 * Generated from certificates_footer.xml
 */
@SuppressWarnings("all")
public final class CertificatesFooterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    private CertificatesFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave) {
        this.rootView = rootView;
        this.btSave = btSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificatesFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificatesFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind() receives the layout root even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.certificates_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificatesFooterBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, the block guards only btSave; a missing button reaches the
        // throw with id still holding R.id.btSave.
        missingId: {
            id = R.id.btSave;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root that is not a
            // ConstraintLayout but has the button fails with ClassCastException instead.
            return new CertificatesFooterBinding((ConstraintLayout) rootView, btSave);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
