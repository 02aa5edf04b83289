/*
 * Holds typed references to the widgets of the fragment_advanced_torque_reduction layout. One
 * entry is a nested ElementListItemSwitchSingleHeaderTagBinding, and the rest are plain Android
 * widgets: a LinearLayout, four RadioButtons, a RadioGroup and a TextView. Both inflate overloads
 * create the layout and delegate to bind, which resolves the views by id in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first absent id.
 * Nothing here wires the radio buttons to the group or reacts to changes; it only finds the views.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentAdvancedTorqueReductionBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the layout, handed back by getRoot; bind casts the passed root to this
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this entry is wrapped in a nested binding; every other field is the found widget itself.
   */
  @NonNull
  public final ElementListItemSwitchSingleHeaderTagBinding itemSwitchTorqueReduction;

  @NonNull
  public final LinearLayout llRadios;

  @NonNull
  public final RadioButton rbReductionModeMinimum;

  @NonNull
  public final RadioButton rbReductionModeUltra;

  @NonNull
  public final RadioButton rbReductionModeUltraReverse;

  @NonNull
  public final RadioButton rbReductionModeUltraShortReverse;

  /**
   * The group and its four buttons are each found separately from the root rather than through the
   * group, so which buttons belong to the group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgReductionMode;

  @NonNull
  public final TextView torqueReductionDescription;

  private FragmentAdvancedTorqueReductionBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemSwitchSingleHeaderTagBinding itemSwitchTorqueReduction,
      @NonNull LinearLayout llRadios, @NonNull RadioButton rbReductionModeMinimum,
      @NonNull RadioButton rbReductionModeUltra, @NonNull RadioButton rbReductionModeUltraReverse,
      @NonNull RadioButton rbReductionModeUltraShortReverse, @NonNull RadioGroup rgReductionMode,
      @NonNull TextView torqueReductionDescription) {
    this.rootView = rootView;
    this.itemSwitchTorqueReduction = itemSwitchTorqueReduction;
    this.llRadios = llRadios;
    this.rbReductionModeMinimum = rbReductionModeMinimum;
    this.rbReductionModeUltra = rbReductionModeUltra;
    this.rbReductionModeUltraReverse = rbReductionModeUltraReverse;
    this.rbReductionModeUltraShortReverse = rbReductionModeUltraShortReverse;
    this.rgReductionMode = rgReductionMode;
    this.torqueReductionDescription = torqueReductionDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedTorqueReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller places getRoot() into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedTorqueReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is this layout and not the parent; a true
    // attachToParent then adds it manually and needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_advanced_torque_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedTorqueReductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when the block is left by break it still holds the id
    // that was not found, which the lines after the block turn into the message.
    missingId: {
      id = R.id.item_switch_torque_reduction;
      View itemSwitchTorqueReduction = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTorqueReduction == null) {
        break missingId;
      }
      ElementListItemSwitchSingleHeaderTagBinding binding_itemSwitchTorqueReduction = ElementListItemSwitchSingleHeaderTagBinding.bind(itemSwitchTorqueReduction);

      id = R.id.ll_radios;
      // The lookup is generic, so the result is cast to the field's type on assignment; an id that
      // points at a view of another class throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout llRadios = ViewBindings.findChildViewById(rootView, id);
      if (llRadios == null) {
        break missingId;
      }

      id = R.id.rb_reduction_mode_minimum;
      RadioButton rbReductionModeMinimum = ViewBindings.findChildViewById(rootView, id);
      if (rbReductionModeMinimum == null) {
        break missingId;
      }

      id = R.id.rb_reduction_mode_ultra;
      RadioButton rbReductionModeUltra = ViewBindings.findChildViewById(rootView, id);
      if (rbReductionModeUltra == null) {
        break missingId;
      }

      id = R.id.rb_reduction_mode_ultra_reverse;
      RadioButton rbReductionModeUltraReverse = ViewBindings.findChildViewById(rootView, id);
      if (rbReductionModeUltraReverse == null) {
        break missingId;
      }

      id = R.id.rb_reduction_mode_ultra_short_reverse;
      RadioButton rbReductionModeUltraShortReverse = ViewBindings.findChildViewById(rootView, id);
      if (rbReductionModeUltraShortReverse == null) {
        break missingId;
      }

      id = R.id.rg_reduction_mode;
      RadioGroup rgReductionMode = ViewBindings.findChildViewById(rootView, id);
      if (rgReductionMode == null) {
        break missingId;
      }

      id = R.id.torque_reduction_description;
      TextView torqueReductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (torqueReductionDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is what makes every field non-null.
      return new FragmentAdvancedTorqueReductionBinding((FrameLayout) rootView,
          binding_itemSwitchTorqueReduction, llRadios, rbReductionModeMinimum, rbReductionModeUltra,
          rbReductionModeUltraReverse, rbReductionModeUltraShortReverse, rgReductionMode,
          torqueReductionDescription);
    }
    // Example: if rg_reduction_mode is absent, the switch, llRadios and all four buttons are found
    // first, then the group lookup breaks and the message names rg_reduction_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
