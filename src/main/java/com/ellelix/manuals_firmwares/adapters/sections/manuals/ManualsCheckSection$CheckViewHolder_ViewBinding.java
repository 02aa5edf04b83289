/*
 * Connects the bt_check button of a CheckViewHolder to its onCheckClick method through a
 * debouncing click listener. It keeps a reference to the button so that unbind can detach the
 * listener. Unbind may run once; a second call throws.
 */
package com.ellelix.manuals_firmwares.adapters.sections.manuals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.manuals_firmwares.R;

public class ManualsCheckSection$CheckViewHolder_ViewBinding implements Unbinder {
  private ManualsCheckSection.CheckViewHolder target;

  private View checkButton;

  public ManualsCheckSection$CheckViewHolder_ViewBinding(final ManualsCheckSection.CheckViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_check, "method 'onCheckClick'");
    checkButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one press
    // triggers onCheckClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    checkButton.setOnClickListener(null);
    checkButton = null;
  }
}
