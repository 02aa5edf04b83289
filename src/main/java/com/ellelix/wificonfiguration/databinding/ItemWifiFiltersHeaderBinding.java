/*
 * Binds the item_wifi_filters_header row, a ConstraintLayout root that contains a single TextView
 * exposed as tvTitle. inflate inflates the row without letting the inflater attach it, adds it to
 * the parent on request, and then calls bind. bind finds the title view by id, or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class ItemWifiFiltersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemWifiFiltersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no container, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, which keeps the returned view the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_wifi_filters_header, parent, false);
    if (attachToParent) {
      // This runs only with attachToParent true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiFiltersHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup means a break can only come from tvTitle being absent, so id is always
    // R.id.tvTitle when the error below is built.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the row's root to be a ConstraintLayout.
      return new ItemWifiFiltersHeaderBinding((ConstraintLayout) rootView, tvTitle);
    }
    // getResourceName supplies the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
