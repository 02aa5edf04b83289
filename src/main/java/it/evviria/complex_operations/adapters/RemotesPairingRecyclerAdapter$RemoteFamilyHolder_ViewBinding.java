/*
 * Binds a RemoteFamilyHolder to its inflated header row. It looks up the title text and the expand
 * arrow by id, failing at once if either is missing or of another type, and loads the expand-less
 * and expand-more icons. unbind clears the two view fields and can run only once.
 */
package it.evviria.complex_operations.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class RemotesPairingRecyclerAdapter$RemoteFamilyHolder_ViewBinding implements Unbinder {
  private RemotesPairingRecyclerAdapter.RemoteFamilyHolder target;

  @UiThread
  public RemotesPairingRecyclerAdapter$RemoteFamilyHolder_ViewBinding(
      RemotesPairingRecyclerAdapter.RemoteFamilyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // The icons are resolved through the row's own context, so they follow that context's theme
    // and resources.
    Context context = source.getContext();
    target.expandLess = ContextCompat.getDrawable(context, R.drawable.ic_expand_less);
    target.expandMore = ContextCompat.getDrawable(context, R.drawable.ic_expand_more);
  }

  @Override
  public void unbind() {
    RemotesPairingRecyclerAdapter.RemoteFamilyHolder target = this.target;
    // target is nulled just below, so a second unbind call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivExpand = null;
  }
}
