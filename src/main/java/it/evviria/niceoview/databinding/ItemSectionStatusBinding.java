/*
 * Binds item_section_status, whose only required child is the ActualActionStatusView with id
 * banner, under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * looks up the banner and returns the binding, or throws NullPointerException naming the missing
 * id.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import it.evviria.commons.widgets.ActualActionStatusView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for item_section_status.
 */
public final class ItemSectionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActualActionStatusView banner;

  private ItemSectionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ActualActionStatusView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The explicit addView follows only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      ActualActionStatusView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException at this cast.
      return new ItemSectionStatusBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
