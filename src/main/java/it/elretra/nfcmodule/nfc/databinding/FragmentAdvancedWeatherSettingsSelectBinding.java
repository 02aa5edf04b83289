/*
 * Wraps the view tree of the fragment_advanced_weather_settings_select layout and exposes its
 * radio group and nine radio buttons as typed, non-null fields. Callers can inflate the layout
 * through either inflate method or hand an existing tree to bind. Both paths end in bind, which
 * looks up every child by id and calls the private constructor only when all ten are found. After
 * that, an instance holds fixed references, and getRoot returns the LinearLayout at the top of the
 * tree.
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

/**
 * Instances come only from bind, so every public field refers to a view that was present in the
 * tree when binding ran.
 */
public final class FragmentAdvancedWeatherSettingsSelectBinding implements ViewBinding {
  /**
   * This is the top of the layout, handed out through getRoot; bind casts the root to
   * LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other radio-button fields are final and are set once by the constructor
   * from the lookups in bind.
   */
  @NonNull
  public final RadioButton rbWeatherSettingsValueClose;

  @NonNull
  public final RadioButton rbWeatherSettingsValueNoAction;

  @NonNull
  public final RadioButton rbWeatherSettingsValueOpen;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial1;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial2;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial3;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial4;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial5;

  @NonNull
  public final RadioButton rbWeatherSettingsValuePartial6;

  /**
   * The group is looked up last in bind, so if it and a button are both absent, the error names
   * the button.
   */
  @NonNull
  public final RadioGroup rgWeatherSettingsValues;

  private FragmentAdvancedWeatherSettingsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbWeatherSettingsValueClose,
      @NonNull RadioButton rbWeatherSettingsValueNoAction,
      @NonNull RadioButton rbWeatherSettingsValueOpen,
      @NonNull RadioButton rbWeatherSettingsValuePartial1,
      @NonNull RadioButton rbWeatherSettingsValuePartial2,
      @NonNull RadioButton rbWeatherSettingsValuePartial3,
      @NonNull RadioButton rbWeatherSettingsValuePartial4,
      @NonNull RadioButton rbWeatherSettingsValuePartial5,
      @NonNull RadioButton rbWeatherSettingsValuePartial6,
      @NonNull RadioGroup rgWeatherSettingsValues) {
    this.rootView = rootView;
    this.rbWeatherSettingsValueClose = rbWeatherSettingsValueClose;
    this.rbWeatherSettingsValueNoAction = rbWeatherSettingsValueNoAction;
    this.rbWeatherSettingsValueOpen = rbWeatherSettingsValueOpen;
    this.rbWeatherSettingsValuePartial1 = rbWeatherSettingsValuePartial1;
    this.rbWeatherSettingsValuePartial2 = rbWeatherSettingsValuePartial2;
    this.rbWeatherSettingsValuePartial3 = rbWeatherSettingsValuePartial3;
    this.rbWeatherSettingsValuePartial4 = rbWeatherSettingsValuePartial4;
    this.rbWeatherSettingsValuePartial5 = rbWeatherSettingsValuePartial5;
    this.rbWeatherSettingsValuePartial6 = rbWeatherSettingsValuePartial6;
    this.rgWeatherSettingsValues = rgWeatherSettingsValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root takes its layout parameters only from its own XML and stays detached.
   */
  @NonNull
  public static FragmentAdvancedWeatherSettingsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedWeatherSettingsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_advanced_weather_settings_select, parent, false);
    // Attachment is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first lookup that returns null. For example,
   * if the close and no-action buttons are found but the open button is not, id holds
   * R.id.rb_weather_settings_value_open when the block is left, and the exception names it even
   * when later views are also absent.
   */
  @NonNull
  public static FragmentAdvancedWeatherSettingsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_weather_settings_value_close;
      // findChildViewById searches the views below rootView and skips rootView itself.
      RadioButton rbWeatherSettingsValueClose = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValueClose == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_no_action;
      RadioButton rbWeatherSettingsValueNoAction = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValueNoAction == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_open;
      RadioButton rbWeatherSettingsValueOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValueOpen == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial1;
      RadioButton rbWeatherSettingsValuePartial1 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial1 == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial2;
      RadioButton rbWeatherSettingsValuePartial2 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial2 == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial3;
      RadioButton rbWeatherSettingsValuePartial3 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial3 == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial4;
      RadioButton rbWeatherSettingsValuePartial4 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial4 == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial5;
      RadioButton rbWeatherSettingsValuePartial5 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial5 == null) {
        break missingId;
      }

      id = R.id.rb_weather_settings_value_partial6;
      RadioButton rbWeatherSettingsValuePartial6 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeatherSettingsValuePartial6 == null) {
        break missingId;
      }

      id = R.id.rg_weather_settings_values;
      RadioGroup rgWeatherSettingsValues = ViewBindings.findChildViewById(rootView, id);
      if (rgWeatherSettingsValues == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentAdvancedWeatherSettingsSelectBinding((LinearLayout) rootView,
          rbWeatherSettingsValueClose, rbWeatherSettingsValueNoAction, rbWeatherSettingsValueOpen,
          rbWeatherSettingsValuePartial1, rbWeatherSettingsValuePartial2,
          rbWeatherSettingsValuePartial3, rbWeatherSettingsValuePartial4,
          rbWeatherSettingsValuePartial5, rbWeatherSettingsValuePartial6, rgWeatherSettingsValues);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
