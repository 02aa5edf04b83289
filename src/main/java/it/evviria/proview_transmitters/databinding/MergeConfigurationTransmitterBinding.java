/*
 * Binds views that inflating merge_configuration_transmitter places directly into a parent
 * supplied by the caller. inflate adds the layout's views to that parent and then binds the parent
 * itself. The binding therefore has no root of its own, and bind accepts any View without a cast.
 * bind looks up each id in order and throws NullPointerException naming the first missing one.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.BannerView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_transmitters.R;

import java.util.Objects;

public final class MergeConfigurationTransmitterBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, so getRoot
   * returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerView bvStatus;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressMessageView pbStatus;

  @NonNull
  public final TextView tvStatusImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private MergeConfigurationTransmitterBinding(@NonNull View rootView,
      @NonNull BannerView bvStatus, @NonNull Group groupImage, @NonNull Group groupProgress,
      @NonNull ImageView ivStatus, @NonNull ProgressMessageView pbStatus,
      @NonNull TextView tvStatusImage, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvStatus = bvStatus;
    this.groupImage = groupImage;
    this.groupProgress = groupProgress;
    this.ivStatus = ivStatus;
    this.pbStatus = pbStatus;
    this.tvStatusImage = tvStatusImage;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, and parent is required. requireNonNull throws NullPointerException
   * with the message parent before anything is inflated.
   */
  @NonNull
  public static MergeConfigurationTransmitterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to a non-null parent, so they end up
    // inside parent and the return value is not needed.
    inflater.inflate(R.layout.merge_configuration_transmitter, parent);
    // Binding parent makes the lookups search all of parent's descendants, not only the views just
    // added. A child already in parent that has one of these ids can be the one found.
    return bind(parent);
  }

  @NonNull
  public static MergeConfigurationTransmitterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Eight ids are checked from bv_status through tv_title. If bv_status and tv_text are both
    // absent, only bv_status is reported.
    missingId: {
      id = R.id.bv_status;
      BannerView bvStatus = ViewBindings.findChildViewById(rootView, id);
      if (bvStatus == null) {
        break missingId;
      }

      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_progress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_status;
      ProgressMessageView pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_image;
      TextView tvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, so it may be any View whose descendants include all eight ids.
      return new MergeConfigurationTransmitterBinding(rootView, bvStatus, groupImage, groupProgress,
          ivStatus, pbStatus, tvStatusImage, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
