/*
 * Inflates or wraps the fragment_local_devices layout, whose root is a FrameLayout, and exposes
 * six required children: a scan button, two FrameLayout containers, a ProgressMessageView, a
 * LinearLayout empty view and a StateRecyclerView. Both inflate overloads end in bind, which tries
 * the ids in a fixed order and throws on the first absent one, so a returned binding never holds a
 * null field.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_local_devices layout file.
 */
@SuppressWarnings("all")
public final class FragmentLocalDevicesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the given view to FrameLayout.
   */
  private final FrameLayout rootView;

  public final Button btScan;

  public final FrameLayout container;

  public final FrameLayout containerError;

  public final ProgressMessageView containerProgress;

  public final LinearLayout emptyView;

  public final StateRecyclerView recyclerView;

  private FragmentLocalDevicesBinding(FrameLayout rootView, Button btScan, FrameLayout container,
      FrameLayout containerError, ProgressMessageView containerProgress, LinearLayout emptyView,
      StateRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btScan = btScan;
    this.container = container;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  public static FragmentLocalDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLocalDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the root below, so parent must not be null
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_local_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLocalDevicesBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id in the order bt_scan, container, container_error, container_progress,
      // emptyView, recyclerView is the one reported; for instance, with only container_error and
      // recyclerView missing, the message names container_error.
      id = R.id.bt_scan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_error;
      FrameLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_progress;
      ProgressMessageView containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentLocalDevicesBinding((FrameLayout) rootView, btScan, container, containerError,
          containerProgress, emptyView, recyclerView);
    }
    // The resource name of the failed id is looked up through the root's resources and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
