/*
 * Binds the title and text views of a SectionItemHolder from its item view and throws if either id
 * is missing or is not a TextView. unbind nulls both references and drops target, so a second
 * unbind throws IllegalStateException.
 */
package it.evviria.niceoview.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class HeadersExpandableRecyclerAdapter$SectionItemHolder_ViewBinding implements Unbinder {
  private HeadersExpandableRecyclerAdapter.SectionItemHolder target;

  public HeadersExpandableRecyclerAdapter$SectionItemHolder_ViewBinding(HeadersExpandableRecyclerAdapter.SectionItemHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadersExpandableRecyclerAdapter.SectionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
  }
}
