/*
 * Binds the dialog_security_set layout, a LinearLayout with two password edit fields, one to set
 * and one to confirm. inflate creates the views and bind resolves both fields by id. The object
 * holds no state or listeners beyond these references, so it is only a typed handle on the view
 * tree.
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

import it.evviria.niceoview.R;

public final class DialogSecuritySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etPasswordSet;

  private DialogSecuritySetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPasswordConfirm, @NonNull TextInputEditText etPasswordSet) {
    this.rootView = rootView;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordSet = etPasswordSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecuritySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecuritySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; attaching happens in the
    // next step, so the inflated LinearLayout, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_security_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecuritySetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_password_confirm;
      // Both fields share the TextInputEditText type, so only their ids tell them apart; swapping
      // the two ids in the layout would swap the fields without any error.
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_password_set;
      TextInputEditText etPasswordSet = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSet == null) {
        break missingId;
      }

      return new DialogSecuritySetBinding((LinearLayout) rootView, etPasswordConfirm, etPasswordSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
