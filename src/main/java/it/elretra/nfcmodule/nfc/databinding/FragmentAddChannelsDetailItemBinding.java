/*
 * Binds one item of the channel details list: a LinearLayout root with an image, a radio button
 * and a title. bind looks the three children up in a fixed order and keeps the id of each attempt,
 * so a layout lacking several of them reports only the first absent one in its
 * NullPointerException. inflate and bind are the only ways to get an instance, as the constructor
 * is private.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentAddChannelsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final RadioButton radioAction;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddChannelsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAction, @NonNull RadioButton radioAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.radioAction = radioAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChannelsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with false gives the root layout params without attaching it.
   * attachToParent true then adds it by hand and requires parent to be non-null.
   */
  @NonNull
  public static FragmentAddChannelsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_channels_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChannelsDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      // Reached only if image_action was found; otherwise id still names image_action when the
      // block is left.
      id = R.id.radio_action;
      RadioButton radioAction = ViewBindings.findChildViewById(rootView, id);
      if (radioAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddChannelsDetailItemBinding((LinearLayout) rootView, imageAction,
          radioAction, tvTitle);
    }
    // Turns the id of the failed lookup into its package:id/name form, so a layout without
    // radio_action reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
