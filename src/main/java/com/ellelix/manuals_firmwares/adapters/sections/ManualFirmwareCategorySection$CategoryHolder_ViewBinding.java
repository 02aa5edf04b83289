/*
 * Binds a CategoryHolder to its row view: tv_text is looked up as the holder's name field, and two
 * icon drawables are loaded from the view's context. Unbind clears only the text view reference
 * and may run once. The drawables stay on the holder.
 */
package com.ellelix.manuals_firmwares.adapters.sections;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

public class ManualFirmwareCategorySection$CategoryHolder_ViewBinding implements Unbinder {
  private ManualFirmwareCategorySection.CategoryHolder target;

  public ManualFirmwareCategorySection$CategoryHolder_ViewBinding(ManualFirmwareCategorySection.CategoryHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvName'", TextView.class);
    // Drawables are resolved through the row view's context, so they are loaded with that
    // context's theme.
    Context context = source.getContext();
    target.icAllCategories = ContextCompat.getDrawable(context, R.drawable.ic_all_categories);
    target.icCategory = ContextCompat.getDrawable(context, R.drawable.ic_manuals);
  }

  @Override
  public void unbind() {
    ManualFirmwareCategorySection.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
