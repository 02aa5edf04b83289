/*
 * The section_error layout consists only of a TextView, which the binding exposes both as root and
 * as tvError, the same object. inflate hands the inflated view to bind, which casts it rather than
 * looking up children.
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

public final class SectionErrorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvError;

    private SectionErrorBinding(@NonNull TextView rootView, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionErrorBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and give a binding whose root and
        // tvError were null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the error text view itself; if the layout root were any other view type,
        // this cast would throw ClassCastException.
        TextView tvError = (TextView) rootView;

        return new SectionErrorBinding((TextView) rootView, tvError);
    }
}
