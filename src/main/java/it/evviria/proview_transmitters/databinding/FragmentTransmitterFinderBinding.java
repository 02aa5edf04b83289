/*
 * Binds the fragment_transmitter_finder layout: a ConstraintLayout root with three buttons, an
 * image view, a ProgressMessageView and two text views. The inflate methods produce the view tree
 * and delegate to bind. bind resolves each of the seven children by id and only then builds the
 * binding, so all fields are set together and never change. The same bind path serves views
 * inflated elsewhere, as long as they come from this layout.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_transmitters.R;

public final class FragmentTransmitterFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btNfc;

  @NonNull
  public final Button btWifi;

  @NonNull
  public final ImageView ivTransmitter;

  /**
   * The view at R.id.progressBar must be a ProgressMessageView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ProgressMessageView progressBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransmitterFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull Button btNfc, @NonNull Button btWifi,
      @NonNull ImageView ivTransmitter, @NonNull ProgressMessageView progressBar,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btNfc = btNfc;
    this.btWifi = btWifi;
    this.ivTransmitter = ivTransmitter;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root; when attachToParent is true,
    // the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.fragment_transmitter_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterFinderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Ids here mix camelCase (btContinue, btNfc, btWifi, progressBar) and snake_case
    // (iv_transmitter, tv_info, tv_title). Each R.id reference must match the name declared in the
    // layout, so renaming one side means renaming the other. Lookups stop at the first null, in
    // this order.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btNfc;
      Button btNfc = ViewBindings.findChildViewById(rootView, id);
      if (btNfc == null) {
        break missingId;
      }

      id = R.id.btWifi;
      Button btWifi = ViewBindings.findChildViewById(rootView, id);
      if (btWifi == null) {
        break missingId;
      }

      id = R.id.iv_transmitter;
      ImageView ivTransmitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmitter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressMessageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentTransmitterFinderBinding((ConstraintLayout) rootView, btContinue, btNfc,
          btWifi, ivTransmitter, progressBar, tvInfo, tvTitle);
    }
    // Names the first absent view in package:type/entry form, for example package:id/btNfc, so the
    // failing id is visible without mapping integers by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
