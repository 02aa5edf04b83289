/*
 * Wraps the item_actions_log_status layout, whose ConstraintLayout root holds three required
 * children: an ImageView and two TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind. bind confirms each child exists, then constructs the binding. The instance exposes
 * the children as public final fields.
 */
package it.evviria.niceoview.databinding;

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

import it.evviria.niceoview.R;

public final class ItemActionsLogStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvText;

  private ItemActionsLogStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEvent,
      @NonNull TextView tvDate, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvDate = tvDate;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionsLogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionsLogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when present, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_actions_log_status, parent, false);
    // Attaching is manual here, and it requires parent to be non-null when the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionsLogStatusBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as iv_event, then tv_date, then tv_text. If iv_event is found but
    // tv_date is not, the block exits with id equal to tv_date and tv_text is never searched.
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

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemActionsLogStatusBinding((ConstraintLayout) rootView, ivEvent, tvDate, tvText);
    }
    // Reports the first missing child by resource name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
