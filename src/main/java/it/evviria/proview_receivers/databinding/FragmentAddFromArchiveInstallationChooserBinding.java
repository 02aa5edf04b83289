/*
 * Binds the fragment_add_from_archive_installation_chooser layout: a CoordinatorLayout root that
 * contains a search EditText and a RecyclerView. inflate() inflates the layout without attaching,
 * optionally adds it to the parent, and passes it to bind(). bind() finds both children and either
 * returns the binding or throws, naming the first missing ID.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_receivers.R;

/**
 * Generated from fragment_add_from_archive_installation_chooser.xml
 */
@SuppressWarnings("all")
public final class FragmentAddFromArchiveInstallationChooserBinding implements ViewBinding {

    /**
     * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings here;
     * bind() casts to this type, so the layout's root element must match.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAddFromArchiveInstallationChooserBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditText etSearch, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddFromArchiveInstallationChooserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddFromArchiveInstallationChooserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the returned view is this layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_add_from_archive_installation_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddFromArchiveInstallationChooserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // R.id.recyclerView is one shared ID constant that other layouts also use; the lookup
            // searches only inside rootView, so it finds this layout's list.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentAddFromArchiveInstallationChooserBinding((CoordinatorLayout) rootView,
                    etSearch, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
