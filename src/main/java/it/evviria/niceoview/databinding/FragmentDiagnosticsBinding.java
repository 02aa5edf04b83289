/*
 * Inflates or binds the diagnostics layout and keeps typed references to its ConstraintLayout root
 * and five children: a progress bar, a StateRecyclerView, a header switch, its description text
 * and an empty-state text. Both inflate overloads hand the inflated root to bind, which looks the
 * children up in a fixed order and throws naming the first id not found.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.niceoview.R;

public final class FragmentDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final StateRecyclerView recyclerView;

  @NonNull
  public final Switch switchHeader;

  @NonNull
  public final TextView tvDescriptionSwitch;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDiagnosticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull StateRecyclerView recyclerView,
      @NonNull Switch switchHeader, @NonNull TextView tvDescriptionSwitch,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.switchHeader = switchHeader;
    this.tvDescriptionSwitch = tvDescriptionSwitch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() into its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned; parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_diagnostics, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was not found.
    int id;
    // Order matters for the report: if both switch_header and tv_empty are absent, id is
    // R.id.switch_header at the break, so only that name appears in the message.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id recyclerView is bound as a StateRecyclerView, so a view of another type under that
      // id fails with ClassCastException at this assignment.
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_header;
      Switch switchHeader = ViewBindings.findChildViewById(rootView, id);
      if (switchHeader == null) {
        break missingId;
      }

      id = R.id.tv_description_switch;
      TextView tvDescriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentDiagnosticsBinding((ConstraintLayout) rootView, progressbar, recyclerView,
          switchHeader, tvDescriptionSwitch, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
