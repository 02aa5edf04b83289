/*
 * Binds the signup request form: a header, a subheader, a toolbar, an action button, the
 * `privacyFragment` container and six text fields. Each field is exposed both as a
 * `TextInputLayout` (til prefix) and as a `TextInputEditText` (et prefix). `inflate` expands the
 * layout and hands the root to `bind`. `bind` resolves all seventeen children and returns a
 * binding whose fields are final and non-null. It throws on the first id the layout lacks.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.login.R;

/**
 * Callers read input through the et fields and reach the matching til fields separately. This
 * class itself keeps no state beyond the views it was built with.
 */
public final class FragmentSignupRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final FragmentContainerView privacyFragment;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubheader;

  /**
   * Parameters follow the same order as the lookups in `bind`, which is alphabetical by id. Keep
   * both in step when a view is added or removed.
   */
  private FragmentSignupRequestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm, @NonNull FragmentContainerView privacyFragment, @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordConfirm, @NonNull Toolbar toolbar, @NonNull TextView tvHeader, @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.privacyFragment = privacyFragment;
    this.tilCompanyName = tilCompanyName;
    this.tilEmail = tilEmail;
    this.tilLastName = tilLastName;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so `LayoutInflater` returns the inflated root itself and
    // `bind` receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_signup_request, parent, false);
    if (attachToParent) {
      // Attaching after inflating leaves `root` unchanged. A true flag with a null parent cannot
      // be honoured.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupRequestBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the first missing view.
    int id;
    // The seventeen lookups run in order, and each one breaks out on null. For example, if both
    // `tilEmail` and `toolbar` are absent, `tilEmail` comes first, so the message names
    // `tilEmail`, not `toolbar`.
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      // The edit texts are looked up directly by their own ids, independently of the til layouts
      // checked further down.
      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      // The container is only located here. Whatever fragment it holds is managed elsewhere.
      id = R.id.privacyFragment;
      FragmentContainerView privacyFragment = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragment == null) {
        break missingId;
      }

      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required view was found.
      id = R.id.tvSubheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast fails if the layout
      // root is not a `LinearLayout`.
      return new FragmentSignupRequestBinding((LinearLayout) rootView, btAction, etCompanyName, etEmail, etLastName, etName, etPassword, etPasswordConfirm, privacyFragment, tilCompanyName, tilEmail, tilLastName, tilName, tilPassword, tilPasswordConfirm, toolbar, tvHeader, tvSubheader);
    }
    // Runs only after a break. `getResourceName` turns the failed id into its name for the
    // `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
