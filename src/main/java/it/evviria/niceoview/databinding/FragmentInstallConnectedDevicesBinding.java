/*
 * Inflates or binds the connected devices install layout and keeps typed references to its
 * ConstraintLayout root, a progress message view, a RecyclerView and a text view. Both inflate
 * overloads end in bind, which checks three children by id in order and throws on the first one
 * absent.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentInstallConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root itself, not to a child, so it and getRoot() refer to the same view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressMessageView progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  private FragmentInstallConnectedDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull ProgressMessageView progressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept from the inflater so the layout root comes back; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_install_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallConnectedDevicesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      // linearLayout needs no lookup and so can never be the reported missing id; this cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressMessageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: progressbar and recyclerView are found and textView3 is absent, so id holds
      // R.id.textView3 at the break and the message names it.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentInstallConnectedDevicesBinding((ConstraintLayout) rootView, linearLayout,
          progressbar, recyclerView, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
