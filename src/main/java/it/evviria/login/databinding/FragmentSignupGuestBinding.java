/*
 * Binds the guest signup layout. `inflate` expands the layout and passes its root to `bind`.
 * `bind` resolves four children: the action button, the `FragmentContainerView` with id
 * `privacyFragment`, the progress bar and the toolbar. It keeps them in final fields next to the
 * root, and throws if any id is absent.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import it.evviria.login.R;

public final class FragmentSignupGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final FragmentContainerView privacyFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through `bind`, after each view has passed its null check.
   */
  private FragmentSignupGuestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull FragmentContainerView privacyFragment, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.privacyFragment = privacyFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent. Attachment, if
    // requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupGuestBinding bind(@NonNull View rootView) {
    int id;
    // `id` is reassigned before each lookup. When a lookup breaks out, `id` still holds the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.privacyFragment;
      FragmentContainerView privacyFragment = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `LinearLayout`. Any other root type raises a
      // `ClassCastException` here rather than the missing-view error.
      return new FragmentSignupGuestBinding((LinearLayout) rootView, btAction, privacyFragment, progressBar, toolbar);
    }
    // Reached only by a break. The resource name makes the exception message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
