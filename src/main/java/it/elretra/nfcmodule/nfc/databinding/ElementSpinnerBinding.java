/*
 * Binds the spinner row, a LinearLayout root holding a Spinner and a title TextView, to typed
 * fields. FragmentAddChannelsDetailsFooterBinding and FragmentAddChannelsDetailsHeaderBinding
 * reuse it by calling bind on their included views, so each such include must be a LinearLayout
 * containing sp_action and tv_title. The root doubles as the touch area, so llTouch and getRoot()
 * are the same object.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class ElementSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTouch;

  @NonNull
  public final Spinner spAction;

  @NonNull
  public final TextView tvTitle;

  private ElementSpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTouch,
      @NonNull Spinner spAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTouch = llTouch;
    this.spAction = spAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run under the given root only, so two includes of this layout in one screen each bind
   * their own spinner and title. sp_action is checked before tv_title, so a layout lacking both
   * reports sp_action.
   */
  @NonNull
  public static ElementSpinnerBinding bind(@NonNull View rootView) {
    // The root view itself is the touch area.
    LinearLayout llTouch = (LinearLayout) rootView;

    int id = R.id.sp_action;
    Spinner spAction = ViewBindings.findChildViewById(rootView, id);
    if (spAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ElementSpinnerBinding((LinearLayout) rootView, llTouch, spAction, tvTitle);
  }
}
