/*
 * Looks up each @BindView field of the fragment in the inflated layout by id and stores the view
 * on the fragment. unbind later clears those fields. findRequiredView and findRequiredViewAsType
 * throw when an id is missing from the layout, so the layout must contain all five views.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.unfiltered;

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

public class BaseUnfilteredListFragment_ViewBinding implements Unbinder {
    private BaseUnfilteredListFragment target;

    @UiThread
    public BaseUnfilteredListFragment_ViewBinding(BaseUnfilteredListFragment target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'spinner'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fastScrollerRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'fastScrollerRecycler'", StateRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseUnfilteredListFragment target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once; the fragment does
        // this in onDestroyView.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the view fields makes any repeated call fail the check above.
        this.target = null;

        target.spinner = null;
        target.toolbar = null;
        target.fastScrollerRecycler = null;
        target.emptyView = null;
        target.fastScroller = null;
    }
}
