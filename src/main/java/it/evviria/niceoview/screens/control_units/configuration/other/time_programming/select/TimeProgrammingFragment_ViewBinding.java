/*
 * Wires the fragment's annotated view fields and the floating button's click handler to a given
 * root view, and undoes that wiring on unbind. The constructor fills the fields by id and fails if
 * a required view is absent or has the wrong type. unbind clears them, so the fragment holds no
 * views after its view is destroyed.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.select;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.evviria.niceoview.R;

public class TimeProgrammingFragment_ViewBinding implements Unbinder {
  private TimeProgrammingFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View fabView;

  public TimeProgrammingFragment_ViewBinding(final TimeProgrammingFragment target, View source) {
    this.target = target;

    View view;
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeProgrammingFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.recyclerView = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
