/*
 * Holds typed references to the activity_container layout: its FrameLayout root and the binding of
 * the included app bar. inflate builds the view tree, attaches it to the parent only when asked,
 * then hands the root to bind, which looks up the include by id and fails fast if it is absent.
 */
package it.evviria.base_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.base_settings.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeAppBarMainBinding include;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarMainBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks to the shared code below, which reports the resource name of the id
    // that was being searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind throws its own error if the included layout lacks any of its required
      // children.
      IncludeAppBarMainBinding binding_include = IncludeAppBarMainBinding.bind(include);

      // The cast requires the root to be a FrameLayout. Any other view type throws
      // ClassCastException.
      return new ActivityContainerBinding((FrameLayout) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
