/*
 * Wraps a layout made of one TextView with no children to look up. inflate builds it detached,
 * adds it to parent if asked, and bind casts the root to TextView.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellelix.wificonfiguration.R;

public final class EmptyWifiUserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyWifiUserBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWifiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWifiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the TextView its layout params but still
    // returns it rather than the parent.
    View root = inflater.inflate(R.layout.empty_wifi_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWifiUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new EmptyWifiUserBinding((TextView) rootView);
  }
}
