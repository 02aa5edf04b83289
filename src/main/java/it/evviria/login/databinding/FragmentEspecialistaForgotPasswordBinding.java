/*
 * Holds the seven required views of fragment_especialista_forgot_password under a LinearLayout
 * root, among them a Toolbar and a text input for CPF. inflate produces the view tree and bind
 * resolves every field by id. bind throws NullPointerException with the resource name of the first
 * id it cannot find.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.login.R;

public final class FragmentEspecialistaForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final TextInputEditText etCPF;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textSubhead;

  @NonNull
  public final TextInputLayout tilCPF;

  /**
   * An AppCompat Toolbar; the layout must use that class, because the found view is assigned to
   * this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views bind has already found; no null or type check happens here.
   */
  private FragmentEspecialistaForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull TextInputEditText etCPF, @NonNull ProgressBar progressBar, @NonNull TextView textEmail, @NonNull TextView textSubhead, @NonNull TextInputLayout tilCPF, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.etCPF = etCPF;
    this.progressBar = progressBar;
    this.textEmail = textEmail;
    this.textSubhead = textSubhead;
    this.tilCPF = tilCPF;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and no layout params from
   * one.
   */
  @NonNull
  public static FragmentEspecialistaForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEspecialistaForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is never attached by the inflater.
    View root = inflater.inflate(R.layout.fragment_especialista_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEspecialistaForgotPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value survives a break and can be named in the
    // error.
    int id;
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      // The order of lookups fixes which id is reported when several are missing: with both etCPF
      // and toolbar absent, the message names etCPF.
      id = R.id.etCPF;
      TextInputEditText etCPF = ViewBindings.findChildViewById(rootView, id);
      if (etCPF == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textSubhead;
      TextView textSubhead = ViewBindings.findChildViewById(rootView, id);
      if (textSubhead == null) {
        break missingId;
      }

      id = R.id.tilCPF;
      TextInputLayout tilCPF = ViewBindings.findChildViewById(rootView, id);
      if (tilCPF == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentEspecialistaForgotPasswordBinding((LinearLayout) rootView, btAction, etCPF, progressBar, textEmail, textSubhead, tilCPF, toolbar);
    }
    // Resolved from the root's resources, so the message carries the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
