/*
 * Holds the nine required views of fragment_login under a LinearLayout root, including a Toolbar,
 * a password input, a TextInputLayout and a progress bar. inflate builds the tree and calls bind.
 * bind looks up each view by id in declaration order and builds the binding only when all nine are
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  /**
   * A plain Button, not a MaterialButton like btAction; the layout must supply a view assignable
   * to Button.
   */
  @NonNull
  public final Button btForgottenPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSubhead;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeader;

  /**
   * All arguments are non-null views already found by bind.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull Button btForgottenPassword, @NonNull TextInputEditText etPassword, @NonNull ProgressBar progressBar, @NonNull TextView textSubhead, @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar, @NonNull TextView tvEmail, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btForgottenPassword = btForgottenPassword;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.textSubhead = textSubhead;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which is what bind
    // expects; adding to the parent happens next.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the id being sought; it is read only after a break, to build the message.
    int id;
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textSubhead;
      TextView textSubhead = ViewBindings.findChildViewById(rootView, id);
      if (textSubhead == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // Toolbar here is the AppCompat widget class; a framework Toolbar in the layout would fail
      // the cast on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All nine lookups passed; the root is cast to LinearLayout, which throws ClassCastException
      // for any other root.
      return new FragmentLoginBinding((LinearLayout) rootView, btAction, btForgottenPassword, etPassword, progressBar, textSubhead, tilPassword, toolbar, tvEmail, tvHeader);
    }
    // Example: a layout with every view but tvEmail and tvHeader gets here with id equal to
    // R.id.tvEmail, since tvEmail is sought first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
