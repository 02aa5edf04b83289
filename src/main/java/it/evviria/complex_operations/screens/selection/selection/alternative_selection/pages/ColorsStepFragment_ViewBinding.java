package it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

/**
 * Connects a ColorsStepFragment to its inflated layout. The constructor sets listView and tvTitle
 * and turns item clicks on the list into onItemSelected calls with the tapped position. unbind
 * clears the fields and removes that listener.
 */
public class ColorsStepFragment_ViewBinding implements Unbinder {
  private ColorsStepFragment target;

  private View view2281aa28;

  public ColorsStepFragment_ViewBinding(final ColorsStepFragment target, View source) {
    this.target = target;

    View view;
    // The list is looked up once and serves both as the field and as the click source; a missing
    // id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemSelected'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    view2281aa28 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded, and the fragment turns it into a RemoteColor through its
        // adapter.
        target.onItemSelected(p2);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorsStepFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them later in the
    // fragment's life would fail.
    target.listView = null;
    target.tvTitle = null;

    ((AdapterView<?>) view2281aa28).setOnItemClickListener(null);
    view2281aa28 = null;
  }
}
