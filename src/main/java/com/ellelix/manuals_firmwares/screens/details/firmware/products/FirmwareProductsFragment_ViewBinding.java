/*
 * Binds the three views of FirmwareProductsFragment and implements Unbinder directly, since no
 * parent binding is involved. unbind nulls each field so the fragment holds no views after its
 * view is destroyed.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.products;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class FirmwareProductsFragment_ViewBinding implements Unbinder {
    private FirmwareProductsFragment target;

    public FirmwareProductsFragment_ViewBinding(FirmwareProductsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FirmwareProductsFragment target = this.target;
        // Nulling target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvEmpty = null;
        target.progressbar = null;
    }
}
