/*
 * Wraps the inflated fragment_wireless_interfaces layout so callers reach its LinearLayout root,
 * its StateRecyclerView and its TextView through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view the caller already
 * inflated. bind resolves each child by id and builds the instance through the private
 * constructor. If any child is absent, construction stops with an exception naming that id.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.StateRecyclerView;

public final class FragmentWirelessInterfacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateRecyclerView recyclerView;

  @NonNull
  public final TextView tvWifiDisabled;

  private FragmentWirelessInterfacesBinding(@NonNull LinearLayout rootView,
      @NonNull StateRecyclerView recyclerView, @NonNull TextView tvWifiDisabled) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWifiDisabled = tvWifiDisabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWirelessInterfacesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the XML root's layout parameters unresolved, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWirelessInterfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always done by hand below, never by the inflater, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_wireless_interfaces, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must be non-null or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWirelessInterfacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before it searches, so after a break id holds the first id that was not
    // found. For example, if recyclerView is found but tvWifiDisabled is not, the message names
    // tvWifiDisabled.
    missingId: {
      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvWifiDisabled;
      TextView tvWifiDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDisabled == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentWirelessInterfacesBinding((LinearLayout) rootView, recyclerView,
          tvWifiDisabled);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
