/*
 * Wraps a layout whose root is itself the only bound view. bind checks the root for null and
 * exposes it both as the root and as emptyView, so both fields refer to one LinearLayout.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellelix.wificonfiguration.R;

public final class EmptyWifiInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private EmptyWifiInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWifiInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWifiInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_wifi_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWifiInterfaceBinding bind(@NonNull View rootView) {
    // The explicit check stops a null argument from reaching the casts despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the bound view is the root. A root of another type throws
    // ClassCastException here.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new EmptyWifiInterfaceBinding((LinearLayout) rootView, emptyView);
  }
}
