/*
 * Looks up the dialog fragment's two annotated views in an inflated view and assigns them to its
 * fields, then clears those fields on unbind. The constructor does the lookup. The fragment keeps
 * the returned unbinder and calls unbind from onDestroyView.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.CheckBoxGroupView;

public class ConsultationCategoriesFilterDialogFragment_ViewBinding implements Unbinder {
  private ConsultationCategoriesFilterDialogFragment target;

  @UiThread
  public ConsultationCategoriesFilterDialogFragment_ViewBinding(
      ConsultationCategoriesFilterDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has another type. The quoted field
    // name appears in that error.
    target.containerTypes = Utils.findRequiredViewAsType(source, R.id.container_categories, "field 'containerTypes'", CheckBoxGroupView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationCategoriesFilterDialogFragment target = this.target;
    // A second unbind call throws, so unbind must run only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerTypes = null;
    target.bottomSheet = null;
  }
}
