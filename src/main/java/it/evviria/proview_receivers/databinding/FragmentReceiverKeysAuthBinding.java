/*
 * Binds the fragment_receiver_keys_auth layout, whose only required child is a
 * ProgressMessageView. inflate builds the tree and hands its root to bind, which finds that view
 * and wraps it together with the ConstraintLayout root.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

public final class FragmentReceiverKeysAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressMessageView progressBar;

  private FragmentReceiverKeysAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressMessageView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverKeysAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverKeysAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_receiver_keys_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverKeysAuthBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a failed lookup throws right here
    // with the id's resource name.
    int id = R.id.progressBar;
    ProgressMessageView progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless rootView is a ConstraintLayout.
    return new FragmentReceiverKeysAuthBinding((ConstraintLayout) rootView, progressBar);
  }
}
