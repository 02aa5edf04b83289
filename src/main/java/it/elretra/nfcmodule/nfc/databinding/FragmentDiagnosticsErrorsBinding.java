/*
 * Binds the diagnostics errors layout, a FrameLayout root with a single RecyclerView. Both inflate
 * overloads end in bind, which returns a binding only if rv_list is found under the root and
 * otherwise throws a NullPointerException naming that id.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

/**
 * List of errors.
 */
public final class FragmentDiagnosticsErrorsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    private FragmentDiagnosticsErrorsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDiagnosticsErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosticsErrorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only shapes the layout params; attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_diagnostics_errors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosticsErrorsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the error names the missing view.
        int id;
        // With one required child there is a single break path: rv_list is missing, and id still
        // holds R.id.rv_list when the message is built.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; any other root throws
            // ClassCastException.
            return new FragmentDiagnosticsErrorsBinding((FrameLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
