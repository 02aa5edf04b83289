/*
 * Holds typed references to the speed up/down layout: a LinearLayout root with two list-item rows
 * and one switch row, each wrapped in its own nested binding. The inflate methods load the layout
 * and hand its root to bind. Bind looks up each row by ID in order, binds it with its nested
 * binding class and assembles the holder. The first row that cannot be found stops the lookup, and
 * its resource name is reported in the thrown NullPointerException.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentSpeedUpDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElementListItemBinding itemSpeedDown;

  @NonNull
  public final ElementListItemBinding itemSpeedUp;

  @NonNull
  public final ElementListItemSwitchSingleTagBinding itemSwitchSpeedUpDownRel;

  private FragmentSpeedUpDownBinding(@NonNull LinearLayout rootView,
      @NonNull ElementListItemBinding itemSpeedDown, @NonNull ElementListItemBinding itemSpeedUp,
      @NonNull ElementListItemSwitchSingleTagBinding itemSwitchSpeedUpDownRel) {
    this.rootView = rootView;
    this.itemSpeedDown = itemSpeedDown;
    this.itemSpeedUp = itemSpeedUp;
    this.itemSwitchSpeedUpDownRel = itemSwitchSpeedUpDownRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still names the missing
      // view; if item_speed_up is absent, the message reports item_speed_up, not item_speed_down.
      id = R.id.item_speed_down;
      View itemSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedDown == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so anything it throws surfaces before
      // later rows are checked.
      ElementListItemBinding binding_itemSpeedDown = ElementListItemBinding.bind(itemSpeedDown);

      id = R.id.item_speed_up;
      View itemSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedUp == null) {
        break missingId;
      }
      ElementListItemBinding binding_itemSpeedUp = ElementListItemBinding.bind(itemSpeedUp);

      id = R.id.item_switch_speed_up_down_rel;
      View itemSwitchSpeedUpDownRel = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSpeedUpDownRel == null) {
        break missingId;
      }
      ElementListItemSwitchSingleTagBinding binding_itemSwitchSpeedUpDownRel = ElementListItemSwitchSingleTagBinding.bind(itemSwitchSpeedUpDownRel);

      // The root cast assumes the layout's top element is a LinearLayout, matching the type
      // getRoot returns.
      return new FragmentSpeedUpDownBinding((LinearLayout) rootView, binding_itemSpeedDown,
          binding_itemSpeedUp, binding_itemSwitchSpeedUpDownRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
