/*
 * Wraps the root LinearLayout of element_list_item_switch_single_tag, so callers can find the
 * title and switch by tag under getRoot(). Nothing is checked beyond a non-null root.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.elretra.nfcmodule.nfc.R;

/**
 * Binds element_list_item_switch_single_tag; its title and switch are found by tag, not id.
 */
public final class ElementListItemSwitchSingleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElementListItemSwitchSingleTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListItemSwitchSingleTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied until the row is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListItemSwitchSingleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_list_item_switch_single_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListItemSwitchSingleTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means bind accepts only a LinearLayout; any other view throws
    // ClassCastException instead of producing a binding.
    return new ElementListItemSwitchSingleTagBinding((LinearLayout) rootView);
  }
}
