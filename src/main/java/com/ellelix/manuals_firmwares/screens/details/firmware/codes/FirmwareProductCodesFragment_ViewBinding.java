/*
 * Connects a FirmwareProductCodesFragment to its layout. The constructor finds the list, empty
 * text and progress bar by id and writes them into the fragment. unbind nulls them again and can
 * be called only once per binding.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.codes;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class FirmwareProductCodesFragment_ViewBinding implements Unbinder {
  private FirmwareProductCodesFragment target;

  public FirmwareProductCodesFragment_ViewBinding(FirmwareProductCodesFragment target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted field name appears in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FirmwareProductCodesFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.progressbar = null;
  }
}
