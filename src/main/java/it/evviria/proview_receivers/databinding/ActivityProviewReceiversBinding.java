/*
 * Wraps the activity_proview_receivers layout in typed references to its app bar, navigation host
 * container and toolbar. inflate() builds the view tree, optionally adds it to a parent, and hands
 * the root to bind(). bind() finds the three children by ID and fails fast if any is absent, so
 * every instance holds all three views. bind() also accepts a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import it.evviria.proview_receivers.R;

/**
 * Generated from activity_proview_receivers.xml
 */
@SuppressWarnings("all")
public final class ActivityProviewReceiversBinding implements ViewBinding {

    /**
     * Kept private; getRoot() is its only accessor and returns it with its concrete
     * ConstraintLayout type rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final Toolbar toolbar;

    private ActivityProviewReceiversBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHostFragment,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProviewReceiversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProviewReceiversBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false because inflating with true would return the parent
        // instead of the layout root, and bind() would then search the wrong tree; passing parent
        // still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_proview_receivers, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProviewReceiversBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so the first null breaks out of this
        // block to the throw below with that exact ID, and later views are not searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityProviewReceiversBinding((ConstraintLayout) rootView, appbar,
                    navHostFragment, toolbar);
        }
        // getResourceName turns the int into a readable name, giving a message like Missing
        // required view with ID: package:id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
