/*
 * Exposes the views of the fragment_receivers_certificates layout, whose ConstraintLayout root
 * holds an info image button, a retry button, a progress bar, a StateRecyclerView and an
 * empty-state text, as final fields. inflate creates the layout and calls bind. bind resolves each
 * child by id before the private constructor runs, so no field of a built instance is null.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.proview_receivers.R;

public final class FragmentReceiversCertificatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btInfo;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final StateRecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  private FragmentReceiversCertificatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btInfo, @NonNull Button btRetry, @NonNull ProgressBar progressbar,
      @NonNull StateRecyclerView recyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.btRetry = btRetry;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiversCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiversCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind receives this
    // layout's root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_receivers_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiversCertificatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The layout id is bt_info while the field is btInfo. The layout must keep this exact id, or
      // bind fails at this first lookup.
      id = R.id.bt_info;
      ImageButton btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      // This id is progressbar in lower case, a different resource name, and thus a different R.id
      // constant, from progressBar in the action layouts.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id tv_empty, with an underscore, likewise differs from the tvEmpty id used by the
      // action layout.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentReceiversCertificatesBinding((ConstraintLayout) rootView, btInfo, btRetry,
          progressbar, recyclerView, tvEmpty);
    }
    // id still holds the first missing view; for example, R.id.btRetry when only the retry button
    // is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
