/*
 * Connects a ModelSelectionFragment to its inflated layout. The constructor stores the
 * RecyclerView in the fragment and sends clicks on the alternative-pairing button to
 * onAlternativePairingModeClick. unbind undoes both, so the fragment holds no views after its view
 * is gone.
 */
package it.evviria.complex_operations.screens.selection.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class ModelSelectionFragment_ViewBinding implements Unbinder {
  private ModelSelectionFragment target;

  private View view98;

  public ModelSelectionFragment_ViewBinding(final ModelSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups fail at bind time if the layout lacks the id, instead of leaving the field
    // null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_alternative_pairing, "method 'onAlternativePairingModeClick'");
    view98 = view;
    // The debouncing listener lets ButterKnife drop a rapid second tap on the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlternativePairingModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModelSelectionFragment target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view98.setOnClickListener(null);
    view98 = null;
  }
}
