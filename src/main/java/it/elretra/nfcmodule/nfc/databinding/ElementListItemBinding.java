/*
 * Inflates or binds an element_list_item row and exposes its touch area, title and subtitle views
 * as fields. Both inflate overloads lead to bind, which looks up each child by id. If a child is
 * missing, bind fails at once with the resource name of the first one that could not be found,
 * instead of handing back a partial binding.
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

/**
 * Holds the views of element_list_item; llTouch and the root are the same RelativeLayout.
 */
public final class ElementListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTouch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  private ElementListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTouch, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.llTouch = llTouch;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the labeled block is left early with id still holding the id that was
    // not found, so the code after the block can name that view in the exception. Only the path
    // where every view is found returns from inside the block.
    missingId: {
      // The root itself is the touch area, so this cast throws ClassCastException if the root of
      // the given view is not a RelativeLayout.
      RelativeLayout llTouch = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ElementListItemBinding((RelativeLayout) rootView, llTouch, tvTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
