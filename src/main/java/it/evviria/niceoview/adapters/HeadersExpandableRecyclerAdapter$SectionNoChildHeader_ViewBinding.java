/*
 * Binds the header image, title and expand icon of a SectionNoChildHeader; the holder's
 * constructor hides the expand icon right after this binding runs. Unlike the expandable header's
 * binding, it loads no color or drawables. unbind nulls the three views and throws
 * IllegalStateException if called a second time.
 */
package it.evviria.niceoview.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class HeadersExpandableRecyclerAdapter$SectionNoChildHeader_ViewBinding implements Unbinder {
  private HeadersExpandableRecyclerAdapter.SectionNoChildHeader target;

  public HeadersExpandableRecyclerAdapter$SectionNoChildHeader_ViewBinding(HeadersExpandableRecyclerAdapter.SectionNoChildHeader target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeadersExpandableRecyclerAdapter.SectionNoChildHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTitle = null;
    target.ivExpand = null;
  }
}
