/*
 * Inflates or wraps the other archive row layout and exposes a check box plus the code and name
 * text views. bind resolves cb_select, tv_code and tv_name in that order and creates the binding
 * only when all three are present. Otherwise it throws an exception naming the first missing id.
 * Both inflate overloads end in that same bind call.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_receivers.R;

public final class ItemNotFixedFromArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This check box is found under cb_select, not cb_select_all. A layout carrying only
   * cb_select_all would make bind fail at its first step.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemNotFixedFromArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotFixedFromArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotFixedFromArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned. A non-null parent supplies layout
    // parameters, and addView attaches the row only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_fixed_from_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotFixedFromArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search. The break out of this labelled block keeps the failing
    // id for the exception below, and no later lookups run.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The row root is cast to ConstraintLayout. This fails with ClassCastException if the
      // layout's root is any other view type.
      return new ItemNotFixedFromArchiveBinding((ConstraintLayout) rootView, cbSelect, tvCode,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
