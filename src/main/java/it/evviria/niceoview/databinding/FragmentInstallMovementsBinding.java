/*
 * Binds a ConstraintLayout-rooted layout holding instruction and error texts, a progressbar,
 * start, retry and info buttons, and two Group views: inflate creates the layout and hands the
 * root to bind, which looks up all eight children in a fixed order and stops at the first one
 * missing. Because bind either fills every field or throws, callers can use the public fields
 * without null checks.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for fragment_install_movements.
 */
public final class FragmentInstallMovementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group infoGroup;

  private FragmentInstallMovementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInstructions,
      @NonNull ProgressBar progressbar,
      @NonNull TextView tvError,
      @NonNull Button btStart,
      @NonNull Button btRetry,
      @NonNull Button btInfo,
      @NonNull Group errorGroup,
      @NonNull Group infoGroup) {
    this.rootView = rootView;
    this.tvInstructions = tvInstructions;
    this.progressbar = progressbar;
    this.tvError = tvError;
    this.btStart = btStart;
    this.btRetry = btRetry;
    this.btInfo = btInfo;
    this.errorGroup = errorGroup;
    this.infoGroup = infoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // root is added afterwards, and a null parent would then fail on addView.
    View root = inflater.inflate(R.layout.fragment_install_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallMovementsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break happens it still holds the id that
    // failed; the exception below names that view, for example the resource name of btRetry if
    // only that button is absent.
    missingId: {
      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btStart;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btInfo;
      Button btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      // Group views from ConstraintLayout, fetched and required the same way as the visible
      // widgets, so a layout without them fails here too.
      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException.
      return new FragmentInstallMovementsBinding((ConstraintLayout) rootView, tvInstructions, progressbar, tvError, btStart, btRetry, btInfo, errorGroup, infoGroup);
    }
    // getResourceName gives the full package:type/name string, so the message identifies the view
    // by its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
