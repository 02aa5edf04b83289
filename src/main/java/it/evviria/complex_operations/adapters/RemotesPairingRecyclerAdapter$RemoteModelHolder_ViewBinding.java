/*
 * Binds a RemoteModelHolder to its child row by finding the model text view by id, failing if it
 * is absent or not a TextView; unbind clears that field and throws if called twice.
 */
package it.evviria.complex_operations.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class RemotesPairingRecyclerAdapter$RemoteModelHolder_ViewBinding implements Unbinder {
  private RemotesPairingRecyclerAdapter.RemoteModelHolder target;

  @UiThread
  public RemotesPairingRecyclerAdapter$RemoteModelHolder_ViewBinding(
      RemotesPairingRecyclerAdapter.RemoteModelHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    RemotesPairingRecyclerAdapter.RemoteModelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.tvText = null;
  }
}
