/*
 * Binds the func-slider layout's two radio buttons and radio group as non-null fields next to the
 * LinearLayout root. inflate builds the view tree and hands it to bind, which checks the buttons
 * before the group, so when several are absent the error names rb_func_slider_position first.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentGeneralFuncSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once in the private constructor, so an instance always refers
   * to the views found by a single bind call.
   */
  @NonNull
  public final RadioButton rbFuncSliderPosition;

  @NonNull
  public final RadioButton rbFuncSliderSpeed;

  @NonNull
  public final RadioGroup rgFuncSlider;

  private FragmentGeneralFuncSliderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFuncSliderPosition, @NonNull RadioButton rbFuncSliderSpeed,
      @NonNull RadioGroup rgFuncSlider) {
    this.rootView = rootView;
    this.rbFuncSliderPosition = rbFuncSliderPosition;
    this.rbFuncSliderSpeed = rbFuncSliderSpeed;
    this.rgFuncSlider = rgFuncSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralFuncSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralFuncSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_func_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralFuncSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the shared error
    // path with one break statement.
    missingId: {
      id = R.id.rb_func_slider_position;
      RadioButton rbFuncSliderPosition = ViewBindings.findChildViewById(rootView, id);
      if (rbFuncSliderPosition == null) {
        break missingId;
      }

      id = R.id.rb_func_slider_speed;
      RadioButton rbFuncSliderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbFuncSliderSpeed == null) {
        break missingId;
      }

      id = R.id.rg_func_slider;
      RadioGroup rgFuncSlider = ViewBindings.findChildViewById(rootView, id);
      if (rgFuncSlider == null) {
        break missingId;
      }

      return new FragmentGeneralFuncSliderBinding((LinearLayout) rootView, rbFuncSliderPosition,
          rbFuncSliderSpeed, rgFuncSlider);
    }
    // The name is resolved from the id left by the failed step, for example rb_func_slider_speed
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
