/*
 * Holds the views of one item_sync_status row: an ImageButton and a title TextView under a
 * ConstraintLayout root. inflate creates the row and hands it to bind. bind resolves btAction and
 * then tvTitle, and only after both are found does the private constructor store them. getRoot
 * returns the row view itself.
 */
package com.ellelix.syncwatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.syncwatcher.R;

public final class ItemSyncStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btAction;

  @NonNull
  public final TextView tvTitle;

  private ItemSyncStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the row is added to the parent at most
    // once. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_sync_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so when both views are absent the error names btAction, the
    // first id tried.
    missingId: {
      id = R.id.btAction;
      ImageButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSyncStatusBinding((ConstraintLayout) rootView, btAction, tvTitle);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
