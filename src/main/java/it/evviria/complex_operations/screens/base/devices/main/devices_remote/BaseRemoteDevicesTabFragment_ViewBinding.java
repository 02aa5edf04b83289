/*
 * Connects BaseRemoteDevicesTabFragment's annotated fields to the views of an inflated layout and
 * routes retry-button clicks to its onRetryClick; unbind undoes all of it. The constructor does
 * the lookups and fails if a required view is missing or has the wrong type. unbind may run only
 * once.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_remote;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;

public class BaseRemoteDevicesTabFragment_ViewBinding implements Unbinder {
    private BaseRemoteDevicesTabFragment target;

    /**
     * Kept so unbind can detach the click listener from the retry button.
     */
    private View view2131296356;

    @UiThread
    public BaseRemoteDevicesTabFragment_ViewBinding(final BaseRemoteDevicesTabFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StateRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btRetry, "field 'btRetry' and method 'onRetryClick'");
        target.btRetry = Utils.castView(view, R.id.btRetry, "field 'btRetry'", Button.class);
        view2131296356 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current frame ends,
        // so a double tap triggers a single retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRemoteDevicesTabFragment target = this.target;
        // Because target is cleared first, a second unbind fails with this exception instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvEmpty = null;
        target.progressbar = null;
        target.btRetry = null;

        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
