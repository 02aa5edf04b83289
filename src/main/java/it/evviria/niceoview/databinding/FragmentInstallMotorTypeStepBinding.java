/*
 * Binds a layout with a LinearLayout root, a progressbar and a LinearLayout named container:
 * inflate creates the layout and passes its root to bind, which finds both children by id and
 * throws a NullPointerException naming the first missing one. A built binding therefore holds only
 * non-null views.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for fragment_install_motor_type_step.
 */
public final class FragmentInstallMotorTypeStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout container;

  private FragmentInstallMotorTypeStepBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallMotorTypeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallMotorTypeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_install_motor_type_step, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the inflate call above only used it for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallMotorTypeStepBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out with id set to the missing view, and the lines
    // after the block report its resource name.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the type getRoot declares.
      return new FragmentInstallMotorTypeStepBinding((LinearLayout) rootView, progressbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
