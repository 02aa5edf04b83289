/*
 * Inflates or binds the app_splashscreen layout, a FrameLayout holding one PacmanProgressBar, and
 * keeps both as fields. bind is the one place where the view tree becomes a binding. It rejects a
 * tree lacking the pacmanProgressbar id with a NullPointerException naming that id.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.PacmanProgressBar;
import it.evviria.niceoview.R;

public final class AppSplashscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PacmanProgressBar pacmanProgressbar;

  private AppSplashscreenBinding(@NonNull FrameLayout rootView,
      @NonNull PacmanProgressBar pacmanProgressbar) {
    this.rootView = rootView;
    this.pacmanProgressbar = pacmanProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation, so the returned binding wraps the
    // inflated FrameLayout, not parent.
    View root = inflater.inflate(R.layout.app_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSplashscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pacmanProgressbar;
      // The lookup searches beneath rootView, not rootView itself; a view with this id but another
      // type throws ClassCastException on this assignment.
      PacmanProgressBar pacmanProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pacmanProgressbar == null) {
        break missingId;
      }

      return new AppSplashscreenBinding((FrameLayout) rootView, pacmanProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
