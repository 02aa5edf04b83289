/*
 * Holds the twelve required views of fragment_email_check under a ConstraintLayout root. bind
 * checks them one by one in a fixed order and returns an instance only when all are found, so
 * callers can use every field without null checks. inflate is the usual way in and ends in bind.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.login.R;

public final class FragmentEmailCheckBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final Button btForgottenPassword;

  @NonNull
  public final CheckBox especialistaLoginCheckbox;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of each view it references, so
   * one call can show or hide a block of the screen.
   */
  @NonNull
  public final Group especialistaLoginGroup;

  /**
   * The two text inputs and the two TextInputLayout fields tilEmail and tilPassword are separate
   * views, each looked up by its own id.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView helpAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEmailCheckBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btAction, @NonNull Button btForgottenPassword, @NonNull CheckBox especialistaLoginCheckbox, @NonNull Group especialistaLoginGroup, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword, @NonNull TextView helpAction, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btForgottenPassword = btForgottenPassword;
    this.especialistaLoginCheckbox = especialistaLoginCheckbox;
    this.especialistaLoginGroup = especialistaLoginGroup;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.helpAction = helpAction;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the root cast in bind, the same instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attaching happens just below, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block id names the view
    // that failed, and later views are not looked up.
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.btForgottenPassword;
      Button btForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgottenPassword == null) {
        break missingId;
      }

      id = R.id.especialistaLoginCheckbox;
      CheckBox especialistaLoginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (especialistaLoginCheckbox == null) {
        break missingId;
      }

      id = R.id.especialistaLoginGroup;
      // Group is a ConstraintHelper but still a View, so the same lookup finds it.
      Group especialistaLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (especialistaLoginGroup == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.helpAction;
      TextView helpAction = ViewBindings.findChildViewById(rootView, id);
      if (helpAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentEmailCheckBinding((ConstraintLayout) rootView, btAction, btForgottenPassword, especialistaLoginCheckbox, especialistaLoginGroup, etEmail, etPassword, helpAction, imageView, progressBar, tilEmail, tilPassword, tvHeader);
    }
    // Example: if the layout lacked etPassword but had every view from btAction through etEmail,
    // id is R.id.etPassword here and the message ends in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
