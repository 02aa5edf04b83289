/*
 * Gives typed access to the section_archive_child layout: a ConstraintLayout root with a divider
 * and two text views for title and text. Both inflate overloads funnel into bind. bind looks up
 * each child by id and builds the binding only when all of them are found; otherwise it throws
 * with the name of the absent view.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionArchiveChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private SectionArchiveChildBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionArchiveChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionArchiveChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from the parent's layout params without
        // attaching it. Attaching is done separately, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.section_archive_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionArchiveChildBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view not found. The search order is divider, tv_text, tv_title.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            return new SectionArchiveChildBinding((ConstraintLayout) rootView, divider, tvText,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full name, such as <package>:id/tv_text,
        // so the exception states which view is absent. A root that is not a ConstraintLayout
        // fails earlier, on the cast, with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
