/*
 * Binds the section_backup_child layout: a ConstraintLayout root holding a barrier, a checkbox and
 * four text views for date, text, time and type. Both inflate overloads end in bind, which
 * resolves the six children in a fixed order and constructs the binding only if every one is
 * present. All fields are final and set once in the private constructor, so a binding always
 * points at the views it was built from.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionBackupChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private SectionBackupChildBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull CheckBox checkbox, @NonNull TextView tvDate, @NonNull TextView tvText,
            @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.checkbox = checkbox;
        this.tvDate = tvDate;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBackupChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionBackupChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching follows as a
        // separate step and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.section_backup_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionBackupChildBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, and a null result breaks out of the block before
        // construction. The order barrier, checkbox, tv_date, tv_text, tv_time, tv_type decides
        // which id is reported: if both checkbox and tv_time are absent, the message names
        // checkbox.
        missingId: {
            id = R.id.barrier;
            // The generic result is cast to the variable's type. A view that has this id but a
            // different class therefore throws ClassCastException instead of taking the missing-id
            // path.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new SectionBackupChildBinding((ConstraintLayout) rootView, barrier, checkbox,
                    tvDate, tvText, tvTime, tvType);
        }
        // The numeric id of the first absent view is resolved to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
