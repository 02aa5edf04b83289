/*
 * Holds the views of the fragment_receivers_action_copy layout: a start button, a progress bar, a
 * constraint Group, a status text and a title. inflate creates the view tree and passes it to
 * bind. bind looks up the five children in a fixed order and builds the binding only when every
 * one is present. Each public field therefore refers to a live view inside the root that getRoot
 * returns.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_receivers.R;

public final class FragmentReceiversActionCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group is a helper view declared in the same layout, so bind finds it by id
   * like the other children.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private FragmentReceiversActionCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStart, @NonNull ProgressBar progressBar, @NonNull Group progressGroup,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiversActionCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiversActionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asked for it, so the returned root is the
    // layout's own view; addView below performs the requested attach on a parent that must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_receivers_action_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiversActionCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block works as a single exit for missing views. Each lookup writes its id first,
    // and the first null result jumps past the constructor with that id still set.
    missingId: {
      id = R.id.btStart;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btStart, progressBar, progressGroup, tvStatus and tvTitle were all
      // found. rootView must be a ConstraintLayout for the cast to succeed.
      return new FragmentReceiversActionCopyBinding((ConstraintLayout) rootView, btStart,
          progressBar, progressGroup, tvStatus, tvTitle);
    }
    // For example, if only progressGroup is missing, id is R.id.progressGroup and the exception
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
