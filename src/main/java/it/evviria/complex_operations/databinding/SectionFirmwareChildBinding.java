/*
 * Binds the section_firmware_child layout, a ConstraintLayout root holding an action button, a
 * stop image button, a nested progress-bar layout, two Group/ProgressBar/label sets for first and
 * second progress, version, install and warning labels, and a warning image. Both inflate
 * overloads end in bind. bind searches the thirteen children by id in a fixed order and stops at
 * the first one not found. All references are final and assigned once in the private constructor,
 * so a binding keeps pointing at the views it was built from.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

public final class SectionFirmwareChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btAction;

    @NonNull
    public final ImageButton btStop;

    /**
     * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout progressBarsLayout;

    /**
     * A ConstraintLayout Group: a helper that applies visibility changes to the views it
     * references, rather than a container of its own children.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final Group secondProgressGroup;

    @NonNull
    public final ProgressBar secondProgressbar;

    @NonNull
    public final TextView tvInstallLabel;

    @NonNull
    public final TextView tvProgressLabel;

    @NonNull
    public final TextView tvSecondProgressLabel;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWarningLabel;

    @NonNull
    public final ImageView warning;

    /**
     * The fourteen arguments are positional, and several neighbours share a type (two Groups, two
     * ProgressBars, five TextViews). Swapping two of them still compiles, so the argument order
     * must match the parameter order exactly.
     */
    private SectionFirmwareChildBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
            @NonNull ImageButton btStop, @NonNull ConstraintLayout progressBarsLayout,
            @NonNull Group progressGroup, @NonNull ProgressBar progressbar,
            @NonNull Group secondProgressGroup, @NonNull ProgressBar secondProgressbar,
            @NonNull TextView tvInstallLabel, @NonNull TextView tvProgressLabel,
            @NonNull TextView tvSecondProgressLabel, @NonNull TextView tvVersion,
            @NonNull TextView tvWarningLabel, @NonNull ImageView warning) {
        this.rootView = rootView;
        this.btAction = btAction;
        this.btStop = btStop;
        this.progressBarsLayout = progressBarsLayout;
        this.progressGroup = progressGroup;
        this.progressbar = progressbar;
        this.secondProgressGroup = secondProgressGroup;
        this.secondProgressbar = secondProgressbar;
        this.tvInstallLabel = tvInstallLabel;
        this.tvProgressLabel = tvProgressLabel;
        this.tvSecondProgressLabel = tvSecondProgressLabel;
        this.tvVersion = tvVersion;
        this.tvWarningLabel = tvWarningLabel;
        this.warning = warning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionFirmwareChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionFirmwareChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; the explicit addView below attaches
        // it. That requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.section_firmware_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionFirmwareChildBinding bind(@NonNull View rootView) {
        int id;
        // Each of the thirteen lookups writes its id first, so a break leaves id naming the first
        // view not found. Lookups run from bt_action to warning in the order below. For example,
        // if progressbar and warning are both absent, only progressbar is reported.
        missingId: {
            id = R.id.bt_action;
            Button btAction = ViewBindings.findChildViewById(rootView, id);
            if (btAction == null) {
                break missingId;
            }

            id = R.id.bt_stop;
            ImageButton btStop = ViewBindings.findChildViewById(rootView, id);
            if (btStop == null) {
                break missingId;
            }

            id = R.id.progressBarsLayout;
            ConstraintLayout progressBarsLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarsLayout == null) {
                break missingId;
            }

            id = R.id.progressGroup;
            // findChildViewById's generic result is cast to Group here. A view with this id but
            // another class throws ClassCastException rather than reaching the missing-id message.
            Group progressGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressGroup == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.secondProgressGroup;
            Group secondProgressGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondProgressGroup == null) {
                break missingId;
            }

            id = R.id.secondProgressbar;
            ProgressBar secondProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (secondProgressbar == null) {
                break missingId;
            }

            id = R.id.tvInstallLabel;
            TextView tvInstallLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallLabel == null) {
                break missingId;
            }

            id = R.id.tvProgressLabel;
            TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressLabel == null) {
                break missingId;
            }

            id = R.id.tvSecondProgressLabel;
            TextView tvSecondProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProgressLabel == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvWarningLabel;
            TextView tvWarningLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningLabel == null) {
                break missingId;
            }

            id = R.id.warning;
            ImageView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws after every child
            // lookup has already succeeded.
            return new SectionFirmwareChildBinding((ConstraintLayout) rootView, btAction, btStop,
                    progressBarsLayout, progressGroup, progressbar, secondProgressGroup,
                    secondProgressbar, tvInstallLabel, tvProgressLabel, tvSecondProgressLabel,
                    tvVersion, tvWarningLabel, warning);
        }
        // The id of the first absent child is turned into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
