/*
 * Binds the location-selection layout. inflate builds the view tree and hands it to bind, which
 * looks up the search field, the floating action button and the RecyclerView by id. bind returns
 * an instance exposing them, or throws with the first missing id. The root is a CoordinatorLayout
 * reached through getRoot.
 */
package com.ellelix.mynicepro.installations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellelix.mynicepro.installations.R;

/**
 * A view binding class for the {@code res/layout/fragment_installation_location_selection.xml} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentInstallationLocationSelectionBinding implements ViewBinding {
  public final EditText etSearch;

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Private; bind is the only caller and passes it views it has already found to be non-null.
   */
  private FragmentInstallationLocationSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallationLocationSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallationLocationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so root stays the layout's
    // own top view; a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_installation_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallationLocationSelectionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // id keeps the last id tried, so after a break it names the missing view: with etSearch and
    // fab present but no recyclerView, the message carries the resource name of R.id.recyclerView.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a CoordinatorLayout.
      return new FragmentInstallationLocationSelectionBinding((CoordinatorLayout) rootView, etSearch,
          fab, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
