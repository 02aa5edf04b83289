/*
 * Binds the fragment_add_from_archive_remote layout: a list, a progress/message widget, title and
 * count texts, empty-state texts and two ConstraintLayout Group helpers. inflate() inflates the
 * layout detached, optionally adds the root to the parent, and passes it to bind(). bind()
 * resolves all eight children by ID in a fixed order and returns a binding only when every one is
 * present. A Group applies its visibility to the views it references, so setting it on groupEmpty
 * or hideView shows or hides several views together.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * Generated from fragment_add_from_archive_remote.xml
 */
@SuppressWarnings("all")
public final class FragmentAddFromArchiveRemoteBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final Group hideView;

    /**
     * A widget from the shared commons module; bind() requires its ID to exist and the found view
     * to be of this type.
     */
    @NonNull
    public final ProgressMessageView progressViewArchive;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCodesNumber;

    @NonNull
    public final TextView tvEmptyDescription;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvTitle;

    private FragmentAddFromArchiveRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupEmpty, @NonNull Group hideView,
            @NonNull ProgressMessageView progressViewArchive, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCodesNumber, @NonNull TextView tvEmptyDescription,
            @NonNull TextView tvEmptyTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.groupEmpty = groupEmpty;
        this.hideView = hideView;
        this.progressViewArchive = progressViewArchive;
        this.recyclerView = recyclerView;
        this.tvCodesNumber = tvCodesNumber;
        this.tvEmptyDescription = tvEmptyDescription;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddFromArchiveRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddFromArchiveRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and then added by hand, so bind() always gets the
        // layout root back.
        View root = inflater.inflate(R.layout.fragment_add_from_archive_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddFromArchiveRemoteBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any of the eight null checks jump straight to the throw. Because id is
        // reassigned before each lookup, a missing tv_empty_title, for example, is reported even
        // though groupEmpty through tv_codes_number were already found.
        missingId: {
            id = R.id.groupEmpty;
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.hideView;
            Group hideView = ViewBindings.findChildViewById(rootView, id);
            if (hideView == null) {
                break missingId;
            }

            id = R.id.progressViewArchive;
            ProgressMessageView progressViewArchive = ViewBindings.findChildViewById(rootView, id);
            if (progressViewArchive == null) {
                break missingId;
            }

            // This recyclerView ID constant is shared with other layouts; the search is limited to
            // rootView's subtree, so only this layout's list matches.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_codes_number;
            TextView tvCodesNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCodesNumber == null) {
                break missingId;
            }

            id = R.id.tv_empty_description;
            TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDescription == null) {
                break missingId;
            }

            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every reference passed here was null-checked above, which is what lets the fields
            // carry @NonNull.
            return new FragmentAddFromArchiveRemoteBinding((ConstraintLayout) rootView, groupEmpty,
                    hideView, progressViewArchive, recyclerView, tvCodesNumber, tvEmptyDescription,
                    tvEmptyTitle, tvTitle);
        }
        // Only the first missing view is named; if several are absent, fixing one reveals the next
        // on the following bind() call.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
