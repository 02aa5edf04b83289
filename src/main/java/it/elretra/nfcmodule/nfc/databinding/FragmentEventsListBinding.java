/*
 * Binds the events-list layout to its RecyclerView and add button, held as non-null fields beside
 * the RelativeLayout root. Both inflate overloads end in bind, which looks up events_list first
 * and then fab_add, and throws a NullPointerException naming whichever is missing first.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final FloatingActionButton fabAdd;

  private FragmentEventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventsList, @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.events_list;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentEventsListBinding((RelativeLayout) rootView, eventsList, fabAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a lookup inside the block returned null, since the success path
    // returns before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
