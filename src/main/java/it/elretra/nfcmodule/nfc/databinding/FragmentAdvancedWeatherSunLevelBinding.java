/*
 * Binds the fragment_advanced_weather_sun_level layout, a LinearLayout root holding a
 * StepCounterView and a TextView, to typed fields. Both inflate paths hand the new tree to bind,
 * which finds the two children by id and throws if either is absent.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;
import it.evviria.commons.widgets.StepCounterView;

public final class FragmentAdvancedWeatherSunLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StepCounterView scvSunLevel;

  @NonNull
  public final TextView tvSunLevel;

  private FragmentAdvancedWeatherSunLevelBinding(@NonNull LinearLayout rootView,
      @NonNull StepCounterView scvSunLevel, @NonNull TextView tvSunLevel) {
    this.rootView = rootView;
    this.scvSunLevel = scvSunLevel;
    this.tvSunLevel = tvSunLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedWeatherSunLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedWeatherSunLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attachment happens below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_advanced_weather_sun_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedWeatherSunLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The step counter is checked first, so when both views are absent the error names
      // scv_sun_level.
      id = R.id.scv_sun_level;
      StepCounterView scvSunLevel = ViewBindings.findChildViewById(rootView, id);
      if (scvSunLevel == null) {
        break missingId;
      }

      id = R.id.tv_sun_level;
      TextView tvSunLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSunLevel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentAdvancedWeatherSunLevelBinding((LinearLayout) rootView, scvSunLevel,
          tvSunLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
