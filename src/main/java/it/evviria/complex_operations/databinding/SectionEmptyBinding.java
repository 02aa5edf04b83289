/*
 * The section_empty layout is a single TextView, so the binding stores that one view twice: as the
 * root and as tvEmpty. Inflation and binding follow the same inflate-then-bind path as the other
 * bindings, without any child lookup.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.evviria.complex_operations.R;

public final class SectionEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvEmpty;

    private SectionEmptyBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionEmptyBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so this check is what keeps a null root from producing a
        // binding with null @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search is needed because the root itself is the text view; a root of another type
        // throws ClassCastException.
        TextView tvEmpty = (TextView) rootView;

        return new SectionEmptyBinding((TextView) rootView, tvEmpty);
    }
}
