/*
 * Binds the fragment's recyclerView field to the StateRecyclerView with id recyclerView in the
 * source view. unbind clears the field and drops the binder's reference to the fragment.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.single_model;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class ManualsForModelFragment_ViewBinding implements Unbinder {
  private ManualsForModelFragment target;

  public ManualsForModelFragment_ViewBinding(ManualsForModelFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
  }

  @Override
  public void unbind() {
    ManualsForModelFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
