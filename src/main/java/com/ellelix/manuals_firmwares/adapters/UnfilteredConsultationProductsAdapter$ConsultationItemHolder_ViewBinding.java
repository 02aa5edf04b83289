/*
 * Wires a ConsultationItemHolder's name and quantity text views to an inflated row view through
 * ButterKnife, and clears them again on unbind. The constructor looks up both views at once, so
 * tv_name and tv_quantity must exist in the source view. Unbind may run only once.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

public class UnfilteredConsultationProductsAdapter$ConsultationItemHolder_ViewBinding implements Unbinder {
  private UnfilteredConsultationProductsAdapter.ConsultationItemHolder target;

  public UnfilteredConsultationProductsAdapter$ConsultationItemHolder_ViewBinding(UnfilteredConsultationProductsAdapter.ConsultationItemHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    UnfilteredConsultationProductsAdapter.ConsultationItemHolder target = this.target;
    // A second unbind call lands here, because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuantity = null;
  }
}
