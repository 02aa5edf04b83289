/*
 * Binds the views of the fragment_advanced_dry_type layout to typed fields, so a fragment can
 * reach them without its own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * six option rows under a LinearLayout root and wraps each one in its own
 * ElementListItemRadioTagBinding. The constructor is private, so every instance comes from bind
 * with all seven fields set once and non-null.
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

public final class FragmentAdvancedDryTypeBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind casts the given root to LinearLayout, so a
   * root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows A to F are looked up in this order in bind; when several are absent, the order only
   * decides which id the error reports.
   */
  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeA;

  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeB;

  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeC;

  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeD;

  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeE;

  @NonNull
  public final ElementListItemRadioTagBinding itemRadioDryTypeF;

  private FragmentAdvancedDryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeA,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeB,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeC,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeD,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeE,
      @NonNull ElementListItemRadioTagBinding itemRadioDryTypeF) {
    this.rootView = rootView;
    this.itemRadioDryTypeA = itemRadioDryTypeA;
    this.itemRadioDryTypeB = itemRadioDryTypeB;
    this.itemRadioDryTypeC = itemRadioDryTypeC;
    this.itemRadioDryTypeD = itemRadioDryTypeD;
    this.itemRadioDryTypeE = itemRadioDryTypeE;
    this.itemRadioDryTypeF = itemRadioDryTypeF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedDryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout is inflated detached and its root layout_
    // attributes get no parent to apply to; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedDryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true would return the parent
    // instead of the new layout, and bind needs the layout itself; giving parent still lets the
    // root get matching layout params. A true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_advanced_dry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedDryTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first view that was not found, and the code after the block names it in the error.
    missingId: {
      id = R.id.item_radio_dry_type_a;
      View itemRadioDryTypeA = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeA == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeA = ElementListItemRadioTagBinding.bind(itemRadioDryTypeA);

      id = R.id.item_radio_dry_type_b;
      View itemRadioDryTypeB = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeB == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeB = ElementListItemRadioTagBinding.bind(itemRadioDryTypeB);

      id = R.id.item_radio_dry_type_c;
      View itemRadioDryTypeC = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeC == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeC = ElementListItemRadioTagBinding.bind(itemRadioDryTypeC);

      id = R.id.item_radio_dry_type_d;
      View itemRadioDryTypeD = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeD == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeD = ElementListItemRadioTagBinding.bind(itemRadioDryTypeD);

      id = R.id.item_radio_dry_type_e;
      View itemRadioDryTypeE = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeE == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeE = ElementListItemRadioTagBinding.bind(itemRadioDryTypeE);

      id = R.id.item_radio_dry_type_f;
      View itemRadioDryTypeF = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDryTypeF == null) {
        break missingId;
      }
      ElementListItemRadioTagBinding binding_itemRadioDryTypeF = ElementListItemRadioTagBinding.bind(itemRadioDryTypeF);

      return new FragmentAdvancedDryTypeBinding((LinearLayout) rootView, binding_itemRadioDryTypeA,
          binding_itemRadioDryTypeB, binding_itemRadioDryTypeC, binding_itemRadioDryTypeD,
          binding_itemRadioDryTypeE, binding_itemRadioDryTypeF);
    }
    // Example: if item_radio_dry_type_c is absent, rows A and B were already bound but are
    // dropped, and the message ends with the resource name of item_radio_dry_type_c in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
