/*
 * Wraps a pull-to-refresh list layout. inflate builds the tree, and bind finds the bottom progress
 * bar, the recycler view and the empty-state text under the SwipeRefreshLayout root. The root is
 * stored twice, as rootView and as swipeLayout, so callers can reach the refresh controls through
 * a public field. bind throws if any of the three children is absent, so a binding it returns has
 * every field non-null.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.StateRecyclerView;

public final class FragmentListRefreshableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final StateRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentListRefreshableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull StateRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRefreshableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRefreshableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root. The flag then decides whether that root is
    // added to parent.
    View root = inflater.inflate(R.layout.fragment_list_refreshable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRefreshableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomProgressbar;
      // findChildViewById searches below rootView and skips rootView itself, which is why the root
      // is not looked up this way.
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe layout is the root, so it is cast rather than searched and id is not changed. If
      // tvEmpty is then missing, id names tvEmpty.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentListRefreshableBinding((SwipeRefreshLayout) rootView, bottomProgressbar,
          recyclerView, swipeLayout, tvEmpty);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
