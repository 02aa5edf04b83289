/*
 * Binds the view_field_name_description_title layout, a ConstraintLayout that holds two TextViews.
 * inflate builds the tree and hands its root to bind. bind finds tv_field_title and then
 * tv_field_value, and throws NullPointerException with the resource name of whichever is absent
 * first.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_transmitters.R;

public final class ViewFieldNameDescriptionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFieldTitle;

  @NonNull
  public final TextView tvFieldValue;

  private ViewFieldNameDescriptionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFieldTitle, @NonNull TextView tvFieldValue) {
    this.rootView = rootView;
    this.tvFieldTitle = tvFieldTitle;
    this.tvFieldValue = tvFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldNameDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldNameDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ConstraintLayout. Passing
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.view_field_name_description_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldNameDescriptionTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If both ids are missing, only tv_field_title appears in the message, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.tv_field_title;
      TextView tvFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_field_value;
      TextView tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout, even when
      // both TextViews were found.
      return new ViewFieldNameDescriptionTitleBinding((ConstraintLayout) rootView, tvFieldTitle,
          tvFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
