/*
 * Holds the views of dialog_forgot_password: a LinearLayout root with two TextViews. Either
 * inflate overload builds the layout and hands it to bind, which is also the entry point for a
 * view already inflated elsewhere.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.login.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubhead;

  @NonNull
  public final TextView tvEmail;

  private DialogForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubhead, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.textSubhead = textSubhead;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in declaration order, and the first missing one stops the search and is
    // named in the exception; a layout lacking tvEmail throws with a name ending in id/tvEmail.
    missingId: {
      id = R.id.textSubhead;
      TextView textSubhead = ViewBindings.findChildViewById(rootView, id);
      if (textSubhead == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new DialogForgotPasswordBinding((LinearLayout) rootView, textSubhead, tvEmail);
    }
    // getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
