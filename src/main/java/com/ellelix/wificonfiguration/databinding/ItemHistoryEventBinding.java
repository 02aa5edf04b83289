/*
 * Gives typed access to the four children of the item_history_event row: an image view and three
 * text views under a ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it, and hand the view to bind. bind resolves each child in a fixed order and fails on the
 * first one that is absent. The resulting object only holds references and sets no content, so
 * callers fill the image and texts themselves.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class ItemHistoryEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEvent,
      @NonNull TextView tvDate, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvDate = tvDate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached row with no parent, which the caller must add to a container
    // through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the row itself rather than the
    // parent, and bind needs the row as its root.
    View root = inflater.inflate(R.layout.item_history_event, parent, false);
    if (attachToParent) {
      // This is only reached when attachToParent is true, so a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_event, tv_date, tv_text, tv_title, and id is updated before each
    // one. For example, if only tv_text is absent, the block exits with id equal to R.id.tv_text
    // after two successful lookups, and tv_title is never searched.
    missingId: {
      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemHistoryEventBinding((ConstraintLayout) rootView, ivEvent, tvDate, tvText,
          tvTitle);
    }
    // The message carries the full resource name of the missing id, which getResourceName builds
    // from the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
