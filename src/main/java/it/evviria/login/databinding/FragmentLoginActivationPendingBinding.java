/*
 * Holds the four required views of fragment_login_activation_pending beneath a LinearLayout root:
 * a cancel button, an image and two texts. Build one with inflate, or with bind on a tree inflated
 * elsewhere. Either way bind checks each id and refuses to return an instance with a view missing.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import it.evviria.login.R;

public final class FragmentLoginActivationPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textSubhead;

  @NonNull
  public final TextView tvHeader;

  private FragmentLoginActivationPendingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btCancel, @NonNull ImageView imageView, @NonNull TextView textSubhead, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.imageView = imageView;
    this.textSubhead = textSubhead;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the root passed to bind, under which all four bound views were found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentLoginActivationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginActivationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching waits for addView.
    View root = inflater.inflate(R.layout.fragment_login_activation_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginActivationPendingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btCancel, imageView, textSubhead, tvHeader. The first one returning null breaks
    // out, leaving id on it, and the rest are not searched.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textSubhead;
      TextView textSubhead = ViewBindings.findChildViewById(rootView, id);
      if (textSubhead == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentLoginActivationPendingBinding((LinearLayout) rootView, btCancel, imageView, textSubhead, tvHeader);
    }
    // getResourceName turns the int id back into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
