/*
 * Gives typed, non-null handles to the views in the fragment_install_quotes_gathering layout, so
 * callers avoid repeated ID lookups. Both inflate overloads funnel into bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves each required child by ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. Only when all twelve are found does it build the instance. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class FragmentInstallQuotesGatheringBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStart;

  @NonNull
  public final TextView containerError;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so the views it lists can be shown or hidden together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group executionGroup;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLabelProblems;

  @NonNull
  public final TextView tvTitle;

  private FragmentInstallQuotesGatheringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btInfo, @NonNull Button btRetry, @NonNull Button btStart,
      @NonNull TextView containerError, @NonNull Group errorGroup, @NonNull Group executionGroup,
      @NonNull ImageView imageSuccess, @NonNull ProgressBar progressbar,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvInstructions,
      @NonNull TextView tvLabelProblems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.btRetry = btRetry;
    this.btStart = btStart;
    this.containerError = containerError;
    this.errorGroup = errorGroup;
    this.executionGroup = executionGroup;
    this.imageSuccess = imageSuccess;
    this.progressbar = progressbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvInstructions = tvInstructions;
    this.tvLabelProblems = tvLabelProblems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallQuotesGatheringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallQuotesGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout root itself,
    // which bind needs. A given parent still supplies layout params, and attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.fragment_install_quotes_gathering, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallQuotesGatheringBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, into the error path
    // below.
    missingId: {
      id = R.id.btInfo;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. A view of another class would instead fail the assignment with a ClassCastException.
      Button btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.container_error;
      TextView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.executionGroup;
      Group executionGroup = ViewBindings.findChildViewById(rootView, id);
      if (executionGroup == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvLabelProblems;
      TextView tvLabelProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProblems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInstallQuotesGatheringBinding((ConstraintLayout) rootView, btInfo, btRetry,
          btStart, containerError, errorGroup, executionGroup, imageSuccess, progressbar,
          tvErrorMessage, tvInstructions, tvLabelProblems, tvTitle);
    }
    // getResourceName renders the ID in package:type/entry form, so a missing retry button reports
    // a name ending in :id/bt_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
