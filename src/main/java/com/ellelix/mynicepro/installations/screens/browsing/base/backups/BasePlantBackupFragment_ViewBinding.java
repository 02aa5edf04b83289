/*
 * Connects the fragment's two view fields to views found by id in the fragment layout, and clears
 * them again on unbind. Construction fails if either view is missing or has the wrong type, and
 * unbind works only once.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.backups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.mynicepro.installations.R;

import it.evviria.commons.widgets.StateRecyclerView;

@UiThread
public class BasePlantBackupFragment_ViewBinding implements Unbinder {
  private BasePlantBackupFragment target;

  @UiThread
  public BasePlantBackupFragment_ViewBinding(BasePlantBackupFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlantBackupFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer holds the fragment.
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
