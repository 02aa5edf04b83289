/*
 * Wraps the interface-check screen. inflate builds the layout, and bind looks up two buttons, two
 * linear-layout containers, a progress bar and four text views under the LinearLayout root, then
 * passes them to the private constructor in one call. The lookups run in a fixed order and stop at
 * the first missing view, which bind reports by resource name in a NullPointerException. The
 * constructor is called only from bind, so a binding never holds a null field. Each field name is
 * the camel-case form of its resource id.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

public final class FragmentWifiInterfaceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSwitchMode;

  @NonNull
  public final Button btUserAccessRequest;

  @NonNull
  public final LinearLayout containerNewRequest;

  @NonNull
  public final LinearLayout containerSwitchMode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelExtraInfo;

  @NonNull
  public final TextView tvLabelRequestSent;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiInterfaceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSwitchMode, @NonNull Button btUserAccessRequest,
      @NonNull LinearLayout containerNewRequest, @NonNull LinearLayout containerSwitchMode,
      @NonNull ProgressBar progressbar, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelExtraInfo, @NonNull TextView tvLabelRequestSent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSwitchMode = btSwitchMode;
    this.btUserAccessRequest = btUserAccessRequest;
    this.containerNewRequest = containerNewRequest;
    this.containerSwitchMode = containerSwitchMode;
    this.progressbar = progressbar;
    this.tvLabel = tvLabel;
    this.tvLabelExtraInfo = tvLabelExtraInfo;
    this.tvLabelRequestSent = tvLabelRequestSent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiInterfaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiInterfaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment fixed to false, inflate returns this layout's root. The flag is honoured
    // afterwards by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_wifi_interface_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiInterfaceCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if the progress
    // bar is absent, the buttons and containers are found, id equals R.id.progressbar, and the
    // four text views are never searched.
    missingId: {
      id = R.id.bt_switch_mode;
      Button btSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btSwitchMode == null) {
        break missingId;
      }

      id = R.id.bt_user_access_request;
      Button btUserAccessRequest = ViewBindings.findChildViewById(rootView, id);
      if (btUserAccessRequest == null) {
        break missingId;
      }

      id = R.id.container_new_request;
      LinearLayout containerNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (containerNewRequest == null) {
        break missingId;
      }

      id = R.id.container_switch_mode;
      LinearLayout containerSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitchMode == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The ids here use two spellings, tvLabel and tvTitle against tv_label_extra_info. Each
      // search must use the exact R.id constant that matches the layout's spelling.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_extra_info;
      TextView tvLabelExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_request_sent;
      TextView tvLabelRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequestSent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share the
      // TextView or LinearLayout type, so swapping two of them would still compile.
      return new FragmentWifiInterfaceCheckBinding((LinearLayout) rootView, btSwitchMode,
          btUserAccessRequest, containerNewRequest, containerSwitchMode, progressbar, tvLabel,
          tvLabelExtraInfo, tvLabelRequestSent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
