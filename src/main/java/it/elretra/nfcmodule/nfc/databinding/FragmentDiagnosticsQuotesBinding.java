/*
 * Binds the diagnostics quotes layout: a FrameLayout root with two included rows, one for closed
 * and one for open quotes, each wrapped in an ElementListItemBinding. bind finds the closed row
 * first, then the open one, binding each as it is found. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

/**
 * Open and closed quotes list.
 */
public final class FragmentDiagnosticsQuotesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Both row fields share one type, so only the id used in bind tells them apart: this one comes
     * from R.id.item_quote_closed.
     */
    @NonNull
    public final ElementListItemBinding itemQuoteClosed;
    @NonNull
    public final ElementListItemBinding itemQuoteOpen;

    private FragmentDiagnosticsQuotesBinding(@NonNull FrameLayout rootView,
            @NonNull ElementListItemBinding itemQuoteClosed,
            @NonNull ElementListItemBinding itemQuoteOpen) {
        this.rootView = rootView;
        this.itemQuoteClosed = itemQuoteClosed;
        this.itemQuoteOpen = itemQuoteOpen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDiagnosticsQuotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosticsQuotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, so the view is added to parent only once;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_diagnostics_quotes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosticsQuotesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the error names the missing view.
        int id;
        // Closed is looked up before open, so a layout missing both reports only
        // item_quote_closed.
        missingId: {
            id = R.id.item_quote_closed;
            View itemQuoteClosed = ViewBindings.findChildViewById(rootView, id);
            if (itemQuoteClosed == null) {
                break missingId;
            }
            ElementListItemBinding binditemQuoteClosed = ElementListItemBinding.bind(itemQuoteClosed);

            id = R.id.item_quote_open;
            View itemQuoteOpen = ViewBindings.findChildViewById(rootView, id);
            if (itemQuoteOpen == null) {
                break missingId;
            }
            ElementListItemBinding binditemQuoteOpen = ElementListItemBinding.bind(itemQuoteOpen);

            // Closed is passed before open to match the constructor; the root must be a
            // FrameLayout for the cast.
            return new FragmentDiagnosticsQuotesBinding((FrameLayout) rootView,
                    binditemQuoteClosed, binditemQuoteOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
