/*
 * Binds the troubleshooting section of a device scan, made of an info text and two buttons, to
 * typed fields. inflate produces an unattached view tree and delegates to bind. bind looks up
 * btInfo, btScan and tvInfo in that order, and the first missing one aborts with a
 * NullPointerException carrying its resource name.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

/** Binding for section_devices_scan_troubleshooting. */
public final class SectionDevicesScanTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final Button btScan;

  @NonNull
  public final TextView tvInfo;

  private SectionDevicesScanTroubleshootingBinding(@NonNull LinearLayout rootView, @NonNull Button btInfo, @NonNull Button btScan, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.btScan = btScan;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDevicesScanTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDevicesScanTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps attaching under the control of the check
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.section_devices_scan_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDevicesScanTroubleshootingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order: if btScan is missing but tvInfo is also missing, only
      // btScan is reported.
      id = R.id.btInfo;
      Button btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.btScan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Built only after all three views are found. The root has to be a LinearLayout.
      return new SectionDevicesScanTroubleshootingBinding((LinearLayout) rootView, btInfo, btScan, tvInfo);
    }
    // This error path is reachable only by a break, so id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
