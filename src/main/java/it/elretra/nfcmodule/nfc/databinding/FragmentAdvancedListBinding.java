/*
 * Connects the fragment_advanced_list layout to a binding object that exposes six entry rows under
 * a FrameLayout root. inflate builds the view tree and hands it to bind; bind can also be called
 * on a tree inflated elsewhere. bind resolves each row by id and wraps it in one of three
 * sub-binding types: ElementListItemBinding for the dry type row, ElementListItemSingleBinding for
 * the addresses, torque and weather rows, and ElementListItemSwitchSingleTagBinding for the two
 * block switches. If any row is missing, no binding is returned and a NullPointerException names
 * that row.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentAdvancedListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a FrameLayout, because bind casts the given view to that
   * class when building the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three field types differ per row, so a row's id must point at a layout that its own
   * sub-binding's bind accepts.
   */
  @NonNull
  public final ElementListItemBinding itemDryType;

  @NonNull
  public final ElementListItemSingleBinding itemSingleAddresses;

  @NonNull
  public final ElementListItemSingleBinding itemSingleTorque;

  @NonNull
  public final ElementListItemSingleBinding itemSingleWeather;

  @NonNull
  public final ElementListItemSwitchSingleTagBinding itemSwitchBlockMotor;

  @NonNull
  public final ElementListItemSwitchSingleTagBinding itemSwitchBlockRemotes;

  private FragmentAdvancedListBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemBinding itemDryType,
      @NonNull ElementListItemSingleBinding itemSingleAddresses,
      @NonNull ElementListItemSingleBinding itemSingleTorque,
      @NonNull ElementListItemSingleBinding itemSingleWeather,
      @NonNull ElementListItemSwitchSingleTagBinding itemSwitchBlockMotor,
      @NonNull ElementListItemSwitchSingleTagBinding itemSwitchBlockRemotes) {
    this.rootView = rootView;
    this.itemDryType = itemDryType;
    this.itemSingleAddresses = itemSingleAddresses;
    this.itemSingleTorque = itemSingleTorque;
    this.itemSingleWeather = itemSingleWeather;
    this.itemSwitchBlockMotor = itemSwitchBlockMotor;
    this.itemSwitchBlockRemotes = itemSwitchBlockRemotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new layout rather than the parent;
    // adding it by hand afterwards gives the same attached result. attachToParent set to true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_advanced_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit: id is updated before every lookup, so after a
    // break it holds the id that failed, and the lines after the block use it to build the
    // message.
    missingId: {
      id = R.id.item_dry_type;
      View itemDryType = ViewBindings.findChildViewById(rootView, id);
      if (itemDryType == null) {
        break missingId;
      }
      // A row's sub-binding is created right after its view is found, so a failure in a later
      // lookup discards the sub-bindings already made.
      ElementListItemBinding binding_itemDryType = ElementListItemBinding.bind(itemDryType);

      id = R.id.item_single_addresses;
      View itemSingleAddresses = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleAddresses == null) {
        break missingId;
      }
      ElementListItemSingleBinding binding_itemSingleAddresses = ElementListItemSingleBinding.bind(itemSingleAddresses);

      id = R.id.item_single_torque;
      View itemSingleTorque = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleTorque == null) {
        break missingId;
      }
      ElementListItemSingleBinding binding_itemSingleTorque = ElementListItemSingleBinding.bind(itemSingleTorque);

      id = R.id.item_single_weather;
      View itemSingleWeather = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleWeather == null) {
        break missingId;
      }
      ElementListItemSingleBinding binding_itemSingleWeather = ElementListItemSingleBinding.bind(itemSingleWeather);

      id = R.id.item_switch_block_motor;
      View itemSwitchBlockMotor = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchBlockMotor == null) {
        break missingId;
      }
      ElementListItemSwitchSingleTagBinding binding_itemSwitchBlockMotor = ElementListItemSwitchSingleTagBinding.bind(itemSwitchBlockMotor);

      id = R.id.item_switch_block_remotes;
      View itemSwitchBlockRemotes = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchBlockRemotes == null) {
        break missingId;
      }
      ElementListItemSwitchSingleTagBinding binding_itemSwitchBlockRemotes = ElementListItemSwitchSingleTagBinding.bind(itemSwitchBlockRemotes);

      return new FragmentAdvancedListBinding((FrameLayout) rootView, binding_itemDryType,
          binding_itemSingleAddresses, binding_itemSingleTorque, binding_itemSingleWeather,
          binding_itemSwitchBlockMotor, binding_itemSwitchBlockRemotes);
    }
    // Example: with item_single_torque absent, the dry type and addresses rows bind, the torque
    // lookup breaks out, and the exception names item_single_torque.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
