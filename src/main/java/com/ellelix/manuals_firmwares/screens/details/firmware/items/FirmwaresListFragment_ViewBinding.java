/*
 * Binds FirmwaresListFragment's recyclerView on top of the base binding, which the super
 * constructor applies first. unbind clears this class's field before handing off to the base
 * class, so a subclass's views are released before the parent's.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemFragment_ViewBinding;

public class FirmwaresListFragment_ViewBinding extends BaseConsultationItemFragment_ViewBinding {
    private FirmwaresListFragment target;

    public FirmwaresListFragment_ViewBinding(FirmwaresListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no recyclerView id or the view there is not a RecyclerView, so
        // a layout mismatch fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FirmwaresListFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
