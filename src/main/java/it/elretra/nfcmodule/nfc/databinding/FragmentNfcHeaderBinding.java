/*
 * Binds the nfc header layout's nine child views: an alert container with its icon and text, a
 * sincronize button, a header container, a model image and text, and two nfc automation
 * containers. bind resolves them in declaration order and throws on the first one that is missing,
 * so the constructor only ever receives a fully populated set. The object keeps no state beyond
 * these references.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentNfcHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final Button btSincronize;

  /**
   * header is a separate field from rootView, though both are RelativeLayouts; getRoot returns
   * rootView.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final RelativeLayout nfcAutomationImage;

  @NonNull
  public final LinearLayout nfcAutomationName;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvModel;

  /**
   * The constructor takes all nine views by position, and its parameter order must match the call
   * in bind: several parameters share a type, so a swap would still compile.
   */
  private FragmentNfcHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alert,
      @NonNull Button btSincronize, @NonNull RelativeLayout header, @NonNull ImageView ivAlert,
      @NonNull ImageView ivModel, @NonNull RelativeLayout nfcAutomationImage,
      @NonNull LinearLayout nfcAutomationName, @NonNull TextView tvAlert,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.alert = alert;
    this.btSincronize = btSincronize;
    this.header = header;
    this.ivAlert = ivAlert;
    this.ivModel = ivModel;
    this.nfcAutomationImage = nfcAutomationImage;
    this.nfcAutomationName = nfcAutomationName;
    this.tvAlert = tvAlert;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached header; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nfc_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order, so if both tv_alert and bt_sincronize are absent the
    // reported id is bt_sincronize.
    missingId: {
      id = R.id.alert;
      LinearLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.bt_sincronize;
      Button btSincronize = ViewBindings.findChildViewById(rootView, id);
      if (btSincronize == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.nfc_automation_image;
      RelativeLayout nfcAutomationImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcAutomationImage == null) {
        break missingId;
      }

      id = R.id.nfc_automation_name;
      LinearLayout nfcAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (nfcAutomationName == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor's parameters, and the cast requires a
      // RelativeLayout root element.
      return new FragmentNfcHeaderBinding((RelativeLayout) rootView, alert, btSincronize, header,
          ivAlert, ivModel, nfcAutomationImage, nfcAutomationName, tvAlert, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the single view that stopped binding; any ids later in the sequence were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
