/*
 * Gives typed access to the fragment_speed_select_time layout: a LinearLayout root holding a
 * StepCounterView and a TextView. Both inflate overloads inflate without attaching, attach on
 * request, then call bind, which finds the two children by id in order and builds the instance
 * only if both exist. The instance only holds references to these views and keeps no other state.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;
import it.evviria.commons.widgets.StepCounterView;

public final class FragmentSpeedSelectTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StepCounterView scvSelectTime;

    @NonNull
    public final TextView tvSelectTime;

    private FragmentSpeedSelectTimeBinding(@NonNull LinearLayout rootView,
            @NonNull StepCounterView scvSelectTime, @NonNull TextView tvSelectTime) {
        this.rootView = rootView;
        this.scvSelectTime = scvSelectTime;
        this.tvSelectTime = tvSelectTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so it supplies the root's layout params
        // without adding it; the add happens below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_speed_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedSelectTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the missing view. Lookups
            // stop at the first miss: with scv_select_time present but tv_select_time absent, id
            // holds R.id.tv_select_time when the block is left, and that name is reported.
            id = R.id.scv_select_time;
            StepCounterView scvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (scvSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_select_time;
            // The result is typed from the variable, so a view under this id that is not a
            // TextView throws ClassCastException instead of a missing-view error.
            TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails this cast with
            // ClassCastException.
            return new FragmentSpeedSelectTimeBinding((LinearLayout) rootView, scvSelectTime,
                    tvSelectTime);
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
