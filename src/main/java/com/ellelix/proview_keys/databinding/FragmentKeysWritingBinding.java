/*
 * Gives typed access to the views of the fragment_keys_writing layout: three buttons, a status
 * image, a progress bar inside its container, and four text views. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up each child id in a fixed order and then
 * builds the holder through the private constructor. The instance only stores the views it was
 * given, and getRoot returns the ConstraintLayout root so the caller can attach it or return it as
 * the fragment's view.
 */
package com.ellelix.proview_keys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.proview_keys.R;

public final class FragmentKeysWritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnd;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btWriteNew;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every field only after all
   * ten lookups have succeeded.
   */
  private FragmentKeysWritingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEnd,
      @NonNull Button btRetry, @NonNull Button btWriteNew, @NonNull ImageView ivStatus,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainer,
      @NonNull TextView tvBanner, @NonNull TextView tvStatus, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEnd = btEnd;
    this.btRetry = btRetry;
    this.btWriteNew = btWriteNew;
    this.ivStatus = ivStatus;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.tvBanner = tvBanner;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeysWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // caller sizes the view when adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeysWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params, and any attaching is
    // done once by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_keys_writing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeysWritingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, and id still holds the id
    // being tried. For example, if btEnd is found but btRetry is not, id is R.id.btRetry and the
    // message names that entry.
    missingId: {
      id = R.id.btEnd;
      Button btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btWriteNew;
      Button btWriteNew = ViewBindings.findChildViewById(rootView, id);
      if (btWriteNew == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentKeysWritingBinding((ConstraintLayout) rootView, btEnd, btRetry, btWriteNew,
          ivStatus, progressBar, progressContainer, tvBanner, tvStatus, tvText, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
