/*
 * Binds the single-channel list row, a RelativeLayout root with one title TextView, to typed
 * fields. bind treats the root itself as the touch area, so llTouch and getRoot() return the same
 * object. It throws a NullPointerException naming tv_title when the layout lacks that view.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class ElementSingleChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTouch;

  @NonNull
  public final TextView tvTitle;

  private ElementSingleChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTouch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTouch = llTouch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSingleChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSingleChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for it. The view is added by hand only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.element_single_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSingleChannelListBinding bind(@NonNull View rootView) {
    // The root view itself is the touch area.
    RelativeLayout llTouch = (RelativeLayout) rootView;

    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single required child no labelled block is needed, so the check throws directly with
    // the resource name of tv_title.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ElementSingleChannelListBinding((RelativeLayout) rootView, llTouch, tvTitle);
  }
}
