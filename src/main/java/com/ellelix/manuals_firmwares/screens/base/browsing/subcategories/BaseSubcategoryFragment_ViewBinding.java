/*
 * Binds the fragment's recyclerView field to the StateRecyclerView with id recyclerView in the
 * given source view. unbind clears both the field and this binder's reference to the fragment.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.subcategories;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class BaseSubcategoryFragment_ViewBinding implements Unbinder {
  private BaseSubcategoryFragment target;

  public BaseSubcategoryFragment_ViewBinding(BaseSubcategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSubcategoryFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
