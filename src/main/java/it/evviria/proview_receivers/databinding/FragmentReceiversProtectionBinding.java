/*
 * Inflates or wraps the PIN-change layout and exposes its views as typed final fields: a save
 * button, three edit fields each with its input layout, and a label. Both inflate overloads lead
 * into bind. bind looks up every view by id in a fixed order and calls the private constructor
 * only after all of them are found, so a binding object never holds a missing view. Callers read
 * the public fields directly, and nothing is looked up again after construction.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.proview_receivers.R;

public final class FragmentReceiversProtectionBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot so a fragment can return
   * it as its view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextInputEditText etNewPin;

  @NonNull
  public final TextInputEditText etOldPin;

  @NonNull
  public final TextInputEditText etRepeatNewPin;

  @NonNull
  public final TextInputLayout newPin;

  @NonNull
  public final TextInputLayout oldPin;

  @NonNull
  public final TextInputLayout repeatNewPin;

  @NonNull
  public final TextView tvSetPin;

  private FragmentReceiversProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull TextInputEditText etNewPin,
      @NonNull TextInputEditText etOldPin, @NonNull TextInputEditText etRepeatNewPin,
      @NonNull TextInputLayout newPin, @NonNull TextInputLayout oldPin,
      @NonNull TextInputLayout repeatNewPin, @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
    this.etRepeatNewPin = etRepeatNewPin;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.repeatNewPin = repeatNewPin;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiversProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters generated from a parent and is never
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiversProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself instead of
    // the parent. A non-null parent still supplies layout parameters, and attaching is left to the
    // explicit addView below. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_receivers_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiversProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching the children of rootView. A null result
    // breaks out of this labelled block, so id then holds the first id that was not found. For
    // example, if et_old_pin were absent, bt_save and et_new_pin would resolve, the break at
    // et_old_pin would fire, and the message would name et_old_pin.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_new_pin;
      TextInputEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.et_old_pin;
      TextInputEditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.et_repeat_new_pin;
      TextInputEditText etRepeatNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatNewPin == null) {
        break missingId;
      }

      id = R.id.new_pin;
      TextInputLayout newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.old_pin;
      TextInputLayout oldPin = ViewBindings.findChildViewById(rootView, id);
      if (oldPin == null) {
        break missingId;
      }

      id = R.id.repeat_new_pin;
      TextInputLayout repeatNewPin = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPin == null) {
        break missingId;
      }

      id = R.id.tv_set_pin;
      TextView tvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPin == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups return a view. The cast requires the
      // layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentReceiversProtectionBinding((ConstraintLayout) rootView, btSave, etNewPin,
          etOldPin, etRepeatNewPin, newPin, oldPin, repeatNewPin, tvSetPin);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
