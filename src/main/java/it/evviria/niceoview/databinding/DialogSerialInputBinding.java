/*
 * Binds the dialog_serial_input layout: a LinearLayout holding a serial field and a confirmation
 * field, each a TextInputEditText with its own TextInputLayout. bind looks up the four views in
 * order and aborts on the first absent one. The constructor therefore receives all four views or
 * is never called.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.niceoview.R;

public final class DialogSerialInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etConfirm;

  @NonNull
  public final TextInputEditText etSerial;

  @NonNull
  public final TextInputLayout tilConfirm;

  @NonNull
  public final TextInputLayout tilSerial;

  private DialogSerialInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etConfirm, @NonNull TextInputEditText etSerial,
      @NonNull TextInputLayout tilConfirm, @NonNull TextInputLayout tilSerial) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etSerial = etSerial;
    this.tilConfirm = tilConfirm;
    this.tilSerial = tilSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSerialInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSerialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_serial_input, parent, false);
    // attachToParent set with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSerialInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_confirm, et_serial, til_confirm, til_serial; e.g. a layout missing both
    // til views reports til_confirm, since the search stops there.
    missingId: {
      id = R.id.et_confirm;
      TextInputEditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_serial;
      TextInputEditText etSerial = ViewBindings.findChildViewById(rootView, id);
      if (etSerial == null) {
        break missingId;
      }

      id = R.id.til_confirm;
      TextInputLayout tilConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirm == null) {
        break missingId;
      }

      id = R.id.til_serial;
      TextInputLayout tilSerial = ViewBindings.findChildViewById(rootView, id);
      if (tilSerial == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here
      // even when all four children were found.
      return new DialogSerialInputBinding((LinearLayout) rootView, etConfirm, etSerial, tilConfirm,
          tilSerial);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
