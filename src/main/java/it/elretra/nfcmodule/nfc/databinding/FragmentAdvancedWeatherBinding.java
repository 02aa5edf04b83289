/*
 * Gives typed access to the three rows of the fragment_advanced_weather layout: a sun settings
 * entry, a sun level entry and an automatic sun switch, each wrapped in its own sub-binding.
 * inflate creates the layout and calls bind, which finds the rows by id under a FrameLayout root
 * and builds the instance only when all three exist.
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

public final class FragmentAdvancedWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a FrameLayout and casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElementListItemSingleBinding itemSingleSunSettings;

  @NonNull
  public final ElementListItemBinding itemSunLevel;

  @NonNull
  public final ElementListItemSwitchSingleTagBinding itemSwitchSunAuto;

  private FragmentAdvancedWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemSingleBinding itemSingleSunSettings,
      @NonNull ElementListItemBinding itemSunLevel,
      @NonNull ElementListItemSwitchSingleTagBinding itemSwitchSunAuto) {
    this.rootView = rootView;
    this.itemSingleSunSettings = itemSingleSunSettings;
    this.itemSunLevel = itemSunLevel;
    this.itemSwitchSunAuto = itemSwitchSunAuto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as this layout rather than the parent; a true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advanced_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is set before every lookup, a break leaves it at the failing row, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.item_single_sun_settings;
      View itemSingleSunSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleSunSettings == null) {
        break missingId;
      }
      ElementListItemSingleBinding binding_itemSingleSunSettings = ElementListItemSingleBinding.bind(itemSingleSunSettings);

      id = R.id.item_sun_level;
      View itemSunLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemSunLevel == null) {
        break missingId;
      }
      ElementListItemBinding binding_itemSunLevel = ElementListItemBinding.bind(itemSunLevel);

      id = R.id.item_switch_sun_auto;
      View itemSwitchSunAuto = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSunAuto == null) {
        break missingId;
      }
      ElementListItemSwitchSingleTagBinding binding_itemSwitchSunAuto = ElementListItemSwitchSingleTagBinding.bind(itemSwitchSunAuto);

      return new FragmentAdvancedWeatherBinding((FrameLayout) rootView, binding_itemSingleSunSettings,
          binding_itemSunLevel, binding_itemSwitchSunAuto);
    }
    // Example: with item_sun_level absent, the sun settings row binds, the level lookup breaks,
    // and the exception names item_sun_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
