/*
 * Binds the item_wifi_filters_action row, a ConstraintLayout root holding one Button that callers
 * reach through btReset. inflate inflates the row without letting the inflater attach it, adds it
 * to the parent only on request, and then calls bind. bind finds the button by id or throws a
 * NullPointerException naming the id it could not find.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class ItemWifiFiltersActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btReset;

  private ItemWifiFiltersActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btReset) {
    this.rootView = rootView;
    this.btReset = btReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiFiltersActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached row whose XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiFiltersActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below so that the
    // returned view is the row, not the parent.
    View root = inflater.inflate(R.layout.item_wifi_filters_action, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, where a null parent causes a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiFiltersActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break here can only mean that btReset is absent, so id is always
    // R.id.btReset when the error below runs.
    missingId: {
      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new ItemWifiFiltersActionBinding((ConstraintLayout) rootView, btReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
