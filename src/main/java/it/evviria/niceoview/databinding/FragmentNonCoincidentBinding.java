/*
 * Wraps the fragment_non_coincident layout: a FrameLayout root containing a LinearLayout for
 * commands, a progress bar and an empty-state text view. The inflate overloads build the view tree
 * and pass it to bind. bind confirms that all three children exist, and if any is missing it
 * throws a NullPointerException naming it.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class FragmentNonCoincidentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerCommands;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentNonCoincidentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerCommands, @NonNull ProgressBar progressbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.containerCommands = containerCommands;
    this.progressbar = progressbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonCoincidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonCoincidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only provides layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_non_coincident, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonCoincidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container_commands, progressbar, tv_empty, and the first one that
      // returns null decides which id the error reports.
      id = R.id.container_commands;
      LinearLayout containerCommands = ViewBindings.findChildViewById(rootView, id);
      if (containerCommands == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentNonCoincidentBinding((FrameLayout) rootView, containerCommands, progressbar,
          tvEmpty);
    }
    // id still holds the failing lookup's id here, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
