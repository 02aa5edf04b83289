/*
 * Gives typed access to the fragment_speed_part_quote_set layout: a LinearLayout root holding a
 * StepCounterView and a TextView. Both inflate overloads inflate without attaching, attach on
 * request, then call bind, which finds the two children by id in order and builds the instance
 * only if both exist. The instance only holds references to these views.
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

public final class FragmentSpeedPartQuoteSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StepCounterView scvPartQuote;

    @NonNull
    public final TextView tvPartQuote;

    private FragmentSpeedPartQuoteSetBinding(@NonNull LinearLayout rootView,
            @NonNull StepCounterView scvPartQuote, @NonNull TextView tvPartQuote) {
        this.rootView = rootView;
        this.scvPartQuote = scvPartQuote;
        this.tvPartQuote = tvPartQuote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedPartQuoteSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedPartQuoteSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so it supplies the root's layout params
        // without adding it; the add happens below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_speed_part_quote_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedPartQuoteSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the missing view. Lookups
            // stop at the first miss: with scv_part_quote and tv_part_quote both absent, only
            // scv_part_quote is reported and the second lookup never runs.
            id = R.id.scv_part_quote;
            StepCounterView scvPartQuote = ViewBindings.findChildViewById(rootView, id);
            if (scvPartQuote == null) {
                break missingId;
            }

            id = R.id.tv_part_quote;
            // The result is typed from the variable, so a view under this id that is not a
            // TextView throws ClassCastException instead of a missing-view error.
            TextView tvPartQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvPartQuote == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails this cast with
            // ClassCastException.
            return new FragmentSpeedPartQuoteSetBinding((LinearLayout) rootView, scvPartQuote,
                    tvPartQuote);
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
