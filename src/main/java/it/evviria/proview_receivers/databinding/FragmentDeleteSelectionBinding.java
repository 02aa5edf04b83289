/*
 * Connects the fragment_delete_selection layout to typed references for eight required views,
 * including a RecyclerView, a ProgressMessageView and two ConstraintLayout Groups. inflate builds
 * the tree from the layout resource and passes its root to bind. bind resolves each view by id and
 * constructs the binding, or throws a NullPointerException naming the first absent id. getRoot
 * returns the ConstraintLayout root.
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

public final class FragmentDeleteSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupEmpty and hideView are ConstraintLayout Groups. Toggling either one's visibility changes
   * every view it references at once, so two calls can switch which set is shown.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group hideView;

  @NonNull
  public final ProgressMessageView progressViewArchive;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is attached here, so it
   * shows nothing until the caller sets them.
   */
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

  private FragmentDeleteSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDeleteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to produce
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is kept unattached so the layout root, not parent, reaches bind. attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // All eight lookups succeeded; the cast fails with ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentDeleteSelectionBinding((ConstraintLayout) rootView, groupEmpty, hideView,
          progressViewArchive, recyclerView, tvCodesNumber, tvEmptyDescription, tvEmptyTitle,
          tvTitle);
    }
    // Reports the first absent id only. With recyclerView missing, the three lookups before it
    // passed and the message names R.id.recyclerView's resource, even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
