/*
 * Binds the fragment_non_coincident_detail layout, a FrameLayout root holding a LinearLayout
 * command container and a ProgressMessageView. Both inflate overloads end in bind, which verifies
 * each child by id and either returns a fully populated binding or throws naming the missing one.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentNonCoincidentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commandContainer;

  @NonNull
  public final ProgressMessageView progressMessageView;

  private FragmentNonCoincidentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commandContainer,
      @NonNull ProgressMessageView progressMessageView) {
    this.rootView = rootView;
    this.commandContainer = commandContainer;
    this.progressMessageView = progressMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonCoincidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonCoincidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; any attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_non_coincident_detail, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonCoincidentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commandContainer is checked first, so if both views are absent the message names
      // commandContainer.
      id = R.id.commandContainer;
      LinearLayout commandContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandContainer == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout; any other root class raises
      // ClassCastException.
      return new FragmentNonCoincidentDetailBinding((FrameLayout) rootView, commandContainer,
          progressMessageView);
    }
    // Turns the stored numeric id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
