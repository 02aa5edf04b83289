/*
 * Fills the three view fields of BaseConsultationItemFragment with the views that have matching
 * ids in the inflated layout, and nulls them again on unbind. ButterKnife.bind returns this
 * object, which the fragment keeps as its Unbinder.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.items;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class BaseConsultationItemFragment_ViewBinding implements Unbinder {
  private BaseConsultationItemFragment target;

  @UiThread
  public BaseConsultationItemFragment_ViewBinding(BaseConsultationItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or if the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseConsultationItemFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.progressbar = null;
  }
}
