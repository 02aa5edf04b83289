/*
 * Binds the fragment's list view, title and empty-state views from the source layout, and forwards
 * each list row click to onItemSelected with the clicked position. unbind nulls those fields and
 * removes the click listener; it works once only, because a second call finds target already null
 * and throws.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class ModelStepFragment_ViewBinding implements Unbinder {
  private ModelStepFragment target;

  private View view7f090060;

  public ModelStepFragment_ViewBinding(final ModelStepFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemSelected'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    // Kept so unbind can still reach the list and clear its listener after the target's fields are
    // nulled.
    view7f090060 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvTitle = null;
    target.emptyView = null;

    ((AdapterView<?>) view7f090060).setOnItemClickListener(null);
    view7f090060 = null;
  }
}
