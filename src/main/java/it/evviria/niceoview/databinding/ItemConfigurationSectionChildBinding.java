/*
 * Binds the item_configuration_section_child layout, a LinearLayout root containing two required
 * TextViews, title_view and tv_text. inflate produces the root and delegates to bind. bind
 * resolves both children and returns the binding, throwing when either is absent.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class ItemConfigurationSectionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvText;

  private ItemConfigurationSectionChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; when attachToParent is true it is added through
    // addView, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_configuration_section_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationSectionChildBinding bind(@NonNull View rootView) {
    int id;
    // title_view is checked before tv_text. A missing title_view is reported even if tv_text is
    // missing too, since the block exits at the first null.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new ItemConfigurationSectionChildBinding((LinearLayout) rootView, titleView, tvText);
    }
    // getResourceName supplies the readable id name used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
