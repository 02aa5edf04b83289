/*
 * Binds the three views that BaseDevicesPlantsTabFragment marks with @BindView, and clears them
 * again. The constructor looks up each view in source by id and checks its type, failing if the
 * view is absent. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_plants;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;

public class BaseDevicesPlantsTabFragment_ViewBinding implements Unbinder {
  private BaseDevicesPlantsTabFragment target;

  public BaseDevicesPlantsTabFragment_ViewBinding(BaseDevicesPlantsTabFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BaseDevicesPlantsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.progressbar = null;
  }
}
