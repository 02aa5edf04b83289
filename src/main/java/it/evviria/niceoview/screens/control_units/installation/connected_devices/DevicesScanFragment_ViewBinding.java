/*
 * A ButterKnife binder. The constructor looks up progressbar and recyclerView in the source view
 * and stores them on the fragment, and unbind nulls both fields and forgets the target.
 */
package it.evviria.niceoview.screens.control_units.installation.connected_devices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public class DevicesScanFragment_ViewBinding implements Unbinder {
    private DevicesScanFragment target;

    public DevicesScanFragment_ViewBinding(DevicesScanFragment target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressMessageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DevicesScanFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressbar = null;
        target.recyclerView = null;
    }
}
