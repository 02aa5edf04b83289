/*
 * Links the fragment's annotated fields to views in the inflated layout and sends retry-button
 * taps to onRetryClick. ButterKnife.bind in the fragment creates this object and returns it as the
 * Unbinder. The constructor fills recyclerView, tvEmpty, progressbar and btRetry, and fails if an
 * id is missing or the view has the wrong type. unbind undoes all of it.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.home;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.mynicepro.installations.R;

import it.evviria.commons.widgets.StateRecyclerView;

public class BasePlantHomeFragment_ViewBinding implements Unbinder {
  private BasePlantHomeFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View btRetryView;

  @UiThread
  public BasePlantHomeFragment_ViewBinding(final BasePlantHomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btRetry, "field 'btRetry' and method 'onRetryClick'");
    target.btRetry = Utils.castView(view, R.id.btRetry, "field 'btRetry'", Button.class);
    btRetryView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlantHomeFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.progressbar = null;
    target.btRetry = null;

    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
