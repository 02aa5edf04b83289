/*
 * Inflates or binds the connection loading layout, a ConstraintLayout root holding one progress
 * message view, and keeps typed references to both. The inflate overloads load the layout and hand
 * its root to bind, which requires that single child to be present.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentConnectionLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressMessageView progressMessageView;

  private FragmentConnectionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressMessageView progressMessageView) {
    this.rootView = rootView;
    this.progressMessageView = progressMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root; the
    // attach, if asked for, is done explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports progressMessageView.
      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentConnectionLoadingBinding((ConstraintLayout) rootView, progressMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
