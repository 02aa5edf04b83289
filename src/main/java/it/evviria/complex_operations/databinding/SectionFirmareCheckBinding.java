/*
 * Binds the section_firmare_check layout, a ConstraintLayout root with a check button and a text
 * view. The two inflate overloads funnel into bind, which resolves both children by id and throws
 * with the absent view's name if either cannot be found.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionFirmareCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btCheck;

    @NonNull
    public final TextView text;

    private SectionFirmareCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCheck,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.btCheck = btCheck;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionFirmareCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionFirmareCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation while attachment is left to the next
        // step. That step requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.section_firmare_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionFirmareCheckBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out, id still
        // names that view. bt_check is searched before text.
        missingId: {
            id = R.id.bt_check;
            Button btCheck = ViewBindings.findChildViewById(rootView, id);
            if (btCheck == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new SectionFirmareCheckBinding((ConstraintLayout) rootView, btCheck, text);
        }
        // getResourceName converts the stored id into a name like <package>:id/bt_check so the
        // exception points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
