/*
 * Wraps the menu-row layout, a LinearLayout root with a divider, an image, a touch area and two
 * text lines, so callers reach each child through a field instead of repeated lookups. Both
 * inflate overloads end in bind, the sole caller of the private constructor, so every instance has
 * all five children set. A layout lacking any of them fails inside bind with a
 * NullPointerException naming the first absent id.
 */
package it.elretra.nfcmodule.nfc.databinding;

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

import it.elretra.nfcmodule.nfc.R;

public final class ElementListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElementListDividerBinding divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTouch;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ElementListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ElementListDividerBinding divider, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTouch, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.llTouch = llTouch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflated root gets layout params for it. The view is added by
   * hand when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ElementListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is an included layout, so its View is wrapped in its own binding before the
      // next lookup runs.
      ElementListDividerBinding binding_divider = ElementListDividerBinding.bind(divider);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      LinearLayout llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ElementListMenuBinding((LinearLayout) rootView, binding_divider, ivImage, llTouch,
          tvSubtitle, tvTitle);
    }
    // id still holds the first id whose lookup came back null, and getResourceName turns it into
    // its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
