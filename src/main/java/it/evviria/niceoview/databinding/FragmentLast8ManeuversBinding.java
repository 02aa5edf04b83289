/*
 * Binds the fragment_last_8_maneuvers layout, whose root is a SwipeRefreshLayout, to typed fields
 * for its list, error text and label. Both inflate overloads delegate to bind. bind looks up three
 * children by ID, throws a NullPointerException naming the first missing one, and otherwise builds
 * the instance.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class FragmentLast8ManeuversBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, not to a separate child, so swipeLayout and getRoot
   * return the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLabel;

  private FragmentLast8ManeuversBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLast8ManeuversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLast8ManeuversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SwipeRefreshLayout root that bind casts;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_last_8_maneuvers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLast8ManeuversBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child lookups can break to the error path; the swipe layout is taken from the
    // root without a lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe layout
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // If the root is not a SwipeRefreshLayout, the earlier cast for swipeLayout already throws
      // ClassCastException, so this cast cannot fail on its own.
      return new FragmentLast8ManeuversBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeLayout, tvErrorMessage, tvLabel);
    }
    // id still holds the ID of the failed lookup, which is one of recyclerView, tvErrorMessage or
    // tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
