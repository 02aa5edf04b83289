/*
 * Maps the two entries of the fragment_advanced_weather_settings layout, a dark and a light sun
 * setting row, to ElementListItemBinding fields. inflate builds the tree and passes it to bind,
 * which needs a FrameLayout root and both rows present.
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

public final class FragmentAdvancedWeatherSettingsBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElementListItemBinding itemSunSettingsDark;

  @NonNull
  public final ElementListItemBinding itemSunSettingsLight;

  private FragmentAdvancedWeatherSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemBinding itemSunSettingsDark,
      @NonNull ElementListItemBinding itemSunSettingsLight) {
    this.rootView = rootView;
    this.itemSunSettingsDark = itemSunSettingsDark;
    this.itemSunSettingsLight = itemSunSettingsLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedWeatherSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedWeatherSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_advanced_weather_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedWeatherSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the row that was not found, dark
    // first and then light.
    missingId: {
      id = R.id.item_sun_settings_dark;
      View itemSunSettingsDark = ViewBindings.findChildViewById(rootView, id);
      if (itemSunSettingsDark == null) {
        break missingId;
      }
      ElementListItemBinding binding_itemSunSettingsDark = ElementListItemBinding.bind(itemSunSettingsDark);

      id = R.id.item_sun_settings_light;
      View itemSunSettingsLight = ViewBindings.findChildViewById(rootView, id);
      if (itemSunSettingsLight == null) {
        break missingId;
      }
      ElementListItemBinding binding_itemSunSettingsLight = ElementListItemBinding.bind(itemSunSettingsLight);

      return new FragmentAdvancedWeatherSettingsBinding((FrameLayout) rootView,
          binding_itemSunSettingsDark, binding_itemSunSettingsLight);
    }
    // Example: if only item_sun_settings_light is absent, the dark row binds first and the
    // exception then names item_sun_settings_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
