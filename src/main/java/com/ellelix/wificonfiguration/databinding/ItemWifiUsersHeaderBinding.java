/*
 * Binds the item_wifi_users_header layout, whose root is itself the single TextView, so the root
 * and tvUserTitle are the same view. inflate inflates the view, optionally attaches it, and calls
 * bind. bind does no child lookup and only checks for null and casts.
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

public final class ItemWifiUsersHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final TextView tvUserTitle;

  private ItemWifiUsersHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiUsersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiUsersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView itself. The parent is used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_wifi_users_header, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiUsersHeaderBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", before the cast below could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the title is the root. A root of any other type throws
    // ClassCastException.
    TextView tvUserTitle = (TextView) rootView;

    return new ItemWifiUsersHeaderBinding((TextView) rootView, tvUserTitle);
  }
}
