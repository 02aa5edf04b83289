/*
 * Binds the advanced addresses list, a FrameLayout root holding two included list items,
 * item_tlc_addr and item_ttb_addr. Each include is found under the root and wrapped through
 * ElementListItemBinding.bind, so callers use those nested bindings rather than raw views. A root
 * without either include fails in bind with a NullPointerException naming the first absent id, and
 * item_tlc_addr is checked first.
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

public final class FragmentAdvancedAddressesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both item fields use the same binding class, so the two rows expose matching fields and differ
   * only by which include they wrap.
   */
  @NonNull
  public final ElementListItemBinding itemTlcAddr;

  @NonNull
  public final ElementListItemBinding itemTtbAddr;

  private FragmentAdvancedAddressesListBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemBinding itemTlcAddr, @NonNull ElementListItemBinding itemTtbAddr) {
    this.rootView = rootView;
    this.itemTlcAddr = itemTlcAddr;
    this.itemTtbAddr = itemTtbAddr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedAddressesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_advanced_addresses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedAddressesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_tlc_addr;
      View itemTlcAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemTlcAddr == null) {
        break missingId;
      }
      // The first include is wrapped before the second is looked up, so any failure inside
      // ElementListItemBinding.bind surfaces before item_ttb_addr is checked.
      ElementListItemBinding binding_itemTlcAddr = ElementListItemBinding.bind(itemTlcAddr);

      id = R.id.item_ttb_addr;
      View itemTtbAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemTtbAddr == null) {
        break missingId;
      }
      ElementListItemBinding binding_itemTtbAddr = ElementListItemBinding.bind(itemTtbAddr);

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentAdvancedAddressesListBinding((FrameLayout) rootView, binding_itemTlcAddr,
          binding_itemTtbAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
