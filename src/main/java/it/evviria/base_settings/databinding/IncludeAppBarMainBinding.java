/*
 * Holds typed references to the include_app_bar_main layout: the CoordinatorLayout root, a
 * container FrameLayout, a scrolling ConstraintLayout and a Toolbar. includeLayout is the root
 * itself, exposed under its own name. bind checks the views in a fixed order and stops at the
 * first one missing, so a layout must provide all three ids to bind.
 */
package it.evviria.base_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.base_settings.R;

public final class IncludeAppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout includeLayout;

  @NonNull
  public final ConstraintLayout scrollingLayout;

  @NonNull
  public final Toolbar toolbar;

  private IncludeAppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout includeLayout,
      @NonNull ConstraintLayout scrollingLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.includeLayout = includeLayout;
    this.scrollingLayout = scrollingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that the returned root is always this layout's
    // CoordinatorLayout, whether or not a parent is given.
    View root = inflater.inflate(R.layout.include_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that the error below names the first missing view.
    // The order is container, then scrollingLayout, then toolbar.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the view with this id, so this step
      // cannot fail.
      CoordinatorLayout includeLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollingLayout;
      ConstraintLayout scrollingLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root and includeLayout receive the same object.
      return new IncludeAppBarMainBinding((CoordinatorLayout) rootView, container, includeLayout,
          scrollingLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
