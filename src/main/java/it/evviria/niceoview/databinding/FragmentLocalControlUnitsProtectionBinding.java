/*
 * Binds the fragment_local_control_units_protection layout into one object: a ConstraintLayout
 * root holding a save button, three TextInputEditText fields, three TextInputLayout views and a
 * text view. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find. So
 * a binding that is returned has every field set.
 */
package it.evviria.niceoview.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.niceoview.R;

public final class FragmentLocalControlUnitsProtectionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was handed to bind,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final TextInputEditText etNewPsw;

    @NonNull
    public final TextInputEditText etOldPsw;

    @NonNull
    public final TextInputEditText etRepeatNewPsw;

    @NonNull
    public final TextInputLayout newPsw;

    @NonNull
    public final TextInputLayout oldPsw;

    @NonNull
    public final TextInputLayout repeatNewPsw;

    @NonNull
    public final TextView tvSetPsw;

    private FragmentLocalControlUnitsProtectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btSave, @NonNull TextInputEditText etNewPsw,
            @NonNull TextInputEditText etOldPsw, @NonNull TextInputEditText etRepeatNewPsw,
            @NonNull TextInputLayout newPsw, @NonNull TextInputLayout oldPsw,
            @NonNull TextInputLayout repeatNewPsw, @NonNull TextView tvSetPsw) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.etNewPsw = etNewPsw;
        this.etOldPsw = etOldPsw;
        this.etRepeatNewPsw = etRepeatNewPsw;
        this.newPsw = newPsw;
        this.oldPsw = oldPsw;
        this.repeatNewPsw = repeatNewPsw;
        this.tvSetPsw = tvSetPsw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalControlUnitsProtectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached and the caller
        // must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalControlUnitsProtectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only in the step below;
        // the parent is still passed so the inflater can build layout parameters from it.
        View root = inflater.inflate(R.layout.fragment_local_control_units_protection, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalControlUnitsProtectionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup just failed.
        int id;
        // Every break jumps past the return at the end of this block and lands on the exception
        // below; only a run in which all eight lookups succeed reaches the constructor.
        missingId: {
            id = R.id.bt_save;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.et_new_psw;
            TextInputEditText etNewPsw = ViewBindings.findChildViewById(rootView, id);
            if (etNewPsw == null) {
                break missingId;
            }

            id = R.id.et_old_psw;
            TextInputEditText etOldPsw = ViewBindings.findChildViewById(rootView, id);
            if (etOldPsw == null) {
                break missingId;
            }

            id = R.id.et_repeat_new_psw;
            TextInputEditText etRepeatNewPsw = ViewBindings.findChildViewById(rootView, id);
            if (etRepeatNewPsw == null) {
                break missingId;
            }

            id = R.id.new_psw;
            TextInputLayout newPsw = ViewBindings.findChildViewById(rootView, id);
            if (newPsw == null) {
                break missingId;
            }

            id = R.id.old_psw;
            TextInputLayout oldPsw = ViewBindings.findChildViewById(rootView, id);
            if (oldPsw == null) {
                break missingId;
            }

            id = R.id.repeat_new_psw;
            TextInputLayout repeatNewPsw = ViewBindings.findChildViewById(rootView, id);
            if (repeatNewPsw == null) {
                break missingId;
            }

            id = R.id.tv_set_psw;
            TextView tvSetPsw = ViewBindings.findChildViewById(rootView, id);
            if (tvSetPsw == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root class
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentLocalControlUnitsProtectionBinding((ConstraintLayout) rootView, btSave,
                    etNewPsw, etOldPsw, etRepeatNewPsw, newPsw, oldPsw, repeatNewPsw, tvSetPsw);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, if
        // bt_save and et_new_psw are found but et_old_psw is not, id still holds R.id.et_old_psw
        // and the message ends in id/et_old_psw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
