/*
 * Binds the installation-detail section layout to five typed fields: an edit button, an image and
 * three text views. inflate creates the views, and bind checks each required id in turn. It
 * returns an instance only when all of them are present and otherwise throws with the missing
 * resource name.
 */
package com.ellelix.mynicepro.installations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.mynicepro.installations.R;

/**
 * A view binding class for the {@code res/layout/section_installation_detail.xml} layout file.
 */
@SuppressWarnings("unchecked")
public final class SectionInstallationDetailBinding implements ViewBinding {
  /**
   * The field names drop the underscores of the ids they come from, so btEdit is found under
   * R.id.bt_edit.
   */
  public final ImageButton btEdit;

  public final ImageView ivImage;

  public final TextView tvAddress;

  public final TextView tvTitle;

  public final TextView tvType;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private SectionInstallationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btEdit, @NonNull ImageView ivImage, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstallationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstallationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.section_installation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstallationDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // Lookups run bt_edit, iv_image, tv_address, tv_title, tv_type, and the first one that returns
    // null decides the id in the error; for example, tv_title when only the first three exist.
    missingId: {
      id = R.id.bt_edit;
      ImageButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException here if the passed root is not a ConstraintLayout.
      return new SectionInstallationDetailBinding((ConstraintLayout) rootView, btEdit, ivImage,
          tvAddress, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
