/*
 * Inflates or wraps the fragment_backup_selection layout and exposes its retry button,
 * StateRecyclerView and tv_empty TextView. Every inflate path ends in bind, which checks the three
 * ids in order and throws on the first one absent, so each returned binding has all three fields
 * set.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_backup_selection layout file.
 */
@SuppressWarnings("all")
public final class FragmentBackupSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btRetry;

  public final StateRecyclerView recyclerView;

  public final TextView tvEmpty;

  private FragmentBackupSelectionBinding(ConstraintLayout rootView, Button btRetry,
      StateRecyclerView recyclerView, TextView tvEmpty) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays unattached.
   */
  public static FragmentBackupSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBackupSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent adds it below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_backup_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackupSelectionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order btRetry, recyclerView, tv_empty decides which id the error names when
      // several are absent.
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentBackupSelectionBinding((ConstraintLayout) rootView, btRetry, recyclerView,
          tvEmpty);
    }
    // The message carries the resource name, not the raw integer, of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
