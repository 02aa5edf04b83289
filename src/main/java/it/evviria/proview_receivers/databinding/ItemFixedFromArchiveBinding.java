/*
 * Inflates or wraps an archive row layout and exposes a check box plus the code and name text
 * views. Both inflate overloads lead into bind. bind finds cb_select_all, tv_code and tv_name in
 * that order and creates the binding only when all three exist. Otherwise it throws an exception
 * naming the first id that was not found.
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

public final class ItemFixedFromArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This check box is found under the id cb_select_all. The sibling archive row binding uses
   * cb_select, so the two row layouts cannot be bound with each other's class.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemFixedFromArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedFromArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedFromArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned. Attaching happens only through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fixed_from_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedFromArchiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it on the
    // failing view. For example, with the check box absent, the search stops at the first step and
    // the message names cb_select_all.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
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

      // This is reached only after all three lookups succeed. The cast requires a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ItemFixedFromArchiveBinding((ConstraintLayout) rootView, cbSelectAll, tvCode,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
