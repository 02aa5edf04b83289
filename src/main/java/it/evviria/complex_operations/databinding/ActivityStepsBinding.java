/*
 * Inflates or wraps the activity_steps layout and exposes its required children: the included app
 * bar, as its own nested binding, and an InstallationIndicator. Both inflate overloads funnel into
 * bind, which looks the children up in a fixed order and throws naming the first one absent, so a
 * returned instance always has every field set.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.base_settings.databinding.IncludeAppBarMainBinding;
import it.evviria.commons.widgets.InstallationIndicator;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the activity_steps layout file.
 */
@SuppressWarnings("all")
public final class ActivityStepsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * {@link IncludeAppBarMainBinding Binding} of the included layout file.
   */
  public final IncludeAppBarMainBinding include;

  public final InstallationIndicator installIndicator;

  private ActivityStepsBinding(LinearLayout rootView, IncludeAppBarMainBinding include,
      InstallationIndicator installIndicator) {
    this.rootView = rootView;
    this.include = include;
    this.installIndicator = installIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  public static ActivityStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStepsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches by itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStepsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, which is what the include field exposes.
      IncludeAppBarMainBinding binding_include = IncludeAppBarMainBinding.bind(include);

      id = R.id.install_indicator;
      InstallationIndicator installIndicator = ViewBindings.findChildViewById(rootView, id);
      if (installIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityStepsBinding((LinearLayout) rootView, binding_include, installIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
