/*
 * Wraps an inflated element_list_divider view and hands it back through getRoot. Both inflate
 * overloads end in bind, which only checks for null and stores the root, because the layout has no
 * child views to look up.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.elretra.nfcmodule.nfc.R;

/**
 * Binds element_list_divider, a plain line with no child views.
 */
public final class ElementListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ElementListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given, so the parent only supplies layout
    // params. The addView below does the attaching, which means a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.element_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementListDividerBinding(rootView);
  }
}
