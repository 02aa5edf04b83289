/*
 * Looks up the three views of ManualProductsFragment in an inflated layout, assigns them to its
 * fields, and clears them again on unbind. The constructor does the lookup and keeps the fragment.
 * unbind drops that reference first, so a second call fails with IllegalStateException instead of
 * clearing twice.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.products;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class ManualProductsFragment_ViewBinding implements Unbinder {
  private ManualProductsFragment target;

  public ManualProductsFragment_ViewBinding(ManualProductsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ManualProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.tvEmpty = null;
  }
}
