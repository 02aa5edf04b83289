/*
 * Inflates or wraps the fragment_list layout and exposes four required children: a retry button, a
 * progress bar, a StateRecyclerView and the tv_empty TextView. Both inflate overloads delegate to
 * bind, which checks the ids in a fixed order and throws naming the first one absent, so callers
 * get either a binding with every field set or an exception.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_list layout file.
 */
@SuppressWarnings("all")
public final class FragmentListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btRetry;

  public final ProgressBar progressbar;

  public final StateRecyclerView recyclerView;

  public final TextView tvEmpty;

  private FragmentListBinding(ConstraintLayout rootView, Button btRetry, ProgressBar progressbar,
      StateRecyclerView recyclerView, TextView tvEmpty) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  public static FragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater; attachToParent adds the root below, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup; if btRetry is found but progressbar is not, the block is
      // left with id equal to R.id.progressbar and the message names it.
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new FragmentListBinding((ConstraintLayout) rootView, btRetry, progressbar, recyclerView,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
