/*
 * Connects a PhotoHeaderHolder to the title text view of its row and later releases that reference
 * through unbind.
 */
package it.evviria.niceoview.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class PhotoHeaderHolder_ViewBinding implements Unbinder {
  private PhotoHeaderHolder target;

  @UiThread
  public PhotoHeaderHolder_ViewBinding(PhotoHeaderHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoHeaderHolder target = this.target;
    // unbind may run only once per binding; this check catches a repeated call after target was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
