/*
 * Gives typed access to the six required children of the fragment_radio_pairing layout, whose root
 * is a FrameLayout. The two inflate methods inflate that layout and forward the root to bind. bind
 * resolves each child by id and fails fast if one is absent. A successful bind returns an instance
 * whose final fields never change after construction.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentRadioPairingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btRetry;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressMessageView progressbar;

  @NonNull
  public final TextView tvError;

  private FragmentRadioPairingBinding(@NonNull FrameLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btRetry, @NonNull LinearLayout containerProgress,
      @NonNull LinearLayout emptyView, @NonNull ProgressMessageView progressbar,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRetry = btRetry;
    this.containerProgress = containerProgress;
    this.emptyView = emptyView;
    this.progressbar = progressbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent-derived layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root itself, while a non-null
    // parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_radio_pairing, parent, false);
    // parent may be null only when attachToParent is false, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioPairingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_cancel, bt_retry, container_progress, emptyView, progressbar,
    // tv_error. Each one records its id first, so a null result jumps past the return with id
    // naming the first absent view. For example, if bt_cancel and bt_retry exist but
    // container_progress does not, id ends as container_progress.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      TextView btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressMessageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentRadioPairingBinding((FrameLayout) rootView, btCancel, btRetry,
          containerProgress, emptyView, progressbar, tvError);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
