/*
 * Binds the fragment's recyclerView field to the view with id content inside the given source
 * view, and clears the field again on unbind.
 */
package com.ellelix.manuals_firmwares.screens.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

import androidx.recyclerview.widget.RecyclerView;

public class BaseManualFirmwareCategoriesFragment_ViewBinding implements Unbinder {
  private BaseManualFirmwareCategoriesFragment target;

  public BaseManualFirmwareCategoriesFragment_ViewBinding(BaseManualFirmwareCategoriesFragment target, View source) {
    this.target = target;

    // Fails at once if no view with id content exists or it is not a RecyclerView, and the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseManualFirmwareCategoriesFragment target = this.target;
    // A second unbind throws. Clearing target first means this binder holds no fragment
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
