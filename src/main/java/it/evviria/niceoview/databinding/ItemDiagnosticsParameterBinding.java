/*
 * Binds the item_diagnostics_parameter layout to typed fields: a LinearLayout root, an
 * InfoTitleView and a TextView for the value. Both inflate overloads end in bind. bind is also the
 * entry point for a view inflated elsewhere, so every instance goes through its id lookups.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import it.evviria.commons.widgets.InfoTitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for item_diagnostics_parameter.
 */
public final class ItemDiagnosticsParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoTitleView infoTitleView;

  @NonNull
  public final TextView tvValue;

  private ItemDiagnosticsParameterBinding(@NonNull LinearLayout rootView,
      @NonNull InfoTitleView infoTitleView,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.infoTitleView = infoTitleView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends layout parameters and the view
    // is added by hand below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_diagnostics_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsParameterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the child that was missing. For
    // example, if infoTitleView is found but tv_value is not, the exception message names
    // tv_value.
    missingId: {
      id = R.id.infoTitleView;
      InfoTitleView infoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemDiagnosticsParameterBinding((LinearLayout) rootView, infoTitleView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
