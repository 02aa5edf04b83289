/*
 * Fills the five view fields of LocalConsultationProductsFragment with the views that have
 * matching ids in the inflated layout, and nulls them on unbind. ButterKnife.bind returns this
 * object to the fragment as its Unbinder, and the fragment calls it from onDestroyView.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.l4digital.fastscroll.FastScroller;
import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class LocalConsultationProductsFragment_ViewBinding implements Unbinder {
  private LocalConsultationProductsFragment target;

  @UiThread
  public LocalConsultationProductsFragment_ViewBinding(LocalConsultationProductsFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the layout; the typed lookups also
    // throw when the view is of another class.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'spinner'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fastScrollerRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'fastScrollerRecycler'", StateRecyclerView.class);
    // The empty view is bound as a plain View, so any widget type works for that id.
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalConsultationProductsFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.toolbar = null;
    target.fastScrollerRecycler = null;
    target.emptyView = null;
    target.fastScroller = null;
  }
}
