/*
 * Gives typed access to the fragment_settings_contrast layout: a RelativeLayout root holding an
 * InfoTitleView and a StepCounterView. Both inflate overloads inflate without attaching, attach on
 * request, then call bind, which finds the two children by id in order and builds the instance
 * only if both exist. The instance only holds references to these views.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;
import it.evviria.commons.widgets.InfoTitleView;
import it.evviria.commons.widgets.StepCounterView;

public final class FragmentSettingsContrastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InfoTitleView itvTitle;

    @NonNull
    public final StepCounterView scvElement;

    private FragmentSettingsContrastBinding(@NonNull RelativeLayout rootView,
            @NonNull InfoTitleView itvTitle, @NonNull StepCounterView scvElement) {
        this.rootView = rootView;
        this.itvTitle = itvTitle;
        this.scvElement = scvElement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsContrastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToParent false so it supplies the root's layout params
     * without adding it; the add happens below, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentSettingsContrastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_contrast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsContrastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the missing view. Lookups
            // stop at the first miss: if both itv_title and scv_element are absent, only itv_title
            // is reported and scv_element is never looked up.
            id = R.id.itv_title;
            InfoTitleView itvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itvTitle == null) {
                break missingId;
            }

            id = R.id.scv_element;
            // The lookup's result is typed from the variable, so a view under this id of another
            // class throws ClassCastException instead of a missing-view error.
            StepCounterView scvElement = ViewBindings.findChildViewById(rootView, id);
            if (scvElement == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type fails this cast with
            // ClassCastException.
            return new FragmentSettingsContrastBinding((RelativeLayout) rootView, itvTitle,
                    scvElement);
        }
        // Reached only through a break; the exception message carries the resource name of the
        // first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
