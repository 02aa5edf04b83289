/*
 * Fills a SectionHeaderHolder's fields from its item view: three views looked up by id, plus the
 * accent color and three drawables read from the view's context. findRequiredViewAsType throws if
 * an id is missing or its view has the wrong type. unbind nulls only the three view references;
 * the color and drawables stay set. unbind may run once, and a second call throws
 * IllegalStateException because target is already null.
 */
package it.evviria.niceoview.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class HeadersExpandableRecyclerAdapter$SectionHeaderHolder_ViewBinding implements Unbinder {
  private HeadersExpandableRecyclerAdapter.SectionHeaderHolder target;

  public HeadersExpandableRecyclerAdapter$SectionHeaderHolder_ViewBinding(HeadersExpandableRecyclerAdapter.SectionHeaderHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    Context context = source.getContext();
    // Resources are resolved with the source view's context, so that view's theme and
    // configuration apply.
    target.expandedColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.circle = ContextCompat.getDrawable(context, R.drawable.circle_grey);
    target.expandLess = ContextCompat.getDrawable(context, R.drawable.ic_expand_less);
    target.expandMore = ContextCompat.getDrawable(context, R.drawable.ic_expand_more);
  }

  @Override
  public void unbind() {
    HeadersExpandableRecyclerAdapter.SectionHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTitle = null;
    target.ivExpand = null;
  }
}
