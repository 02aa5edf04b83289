/*
 * Binds the screen shown after a signup request is sent. `inflate` expands the layout and passes
 * the root to `bind`. `bind` finds the close button and the three text views (access code, header,
 * subheader) and stores them with the root. A layout missing any of the four ids makes `bind`
 * throw, naming the id.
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

import com.google.android.material.button.MaterialButton;

import it.evviria.login.R;

public final class FragmentSignupRequestSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final TextView tvAccessCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubheader;

  /**
   * Private, so every instance comes from `bind` with all four views already checked for null.
   */
  private FragmentSignupRequestSentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btClose, @NonNull TextView tvAccessCode, @NonNull TextView tvHeader, @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tvAccessCode = tvAccessCode;
    this.tvHeader = tvHeader;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that `root` is the layout root rather than the parent.
    // The explicit `addView` below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_signup_request_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupRequestSentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits the block with `id` set to the missing
    // view's id.
    missingId: {
      id = R.id.btClose;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tvAccessCode;
      TextView tvAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessCode == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. It also requires the root to be a
      // `LinearLayout`.
      return new FragmentSignupRequestSentBinding((LinearLayout) rootView, btClose, tvAccessCode, tvHeader, tvSubheader);
    }
    // Resolves the failed id to its resource name, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
