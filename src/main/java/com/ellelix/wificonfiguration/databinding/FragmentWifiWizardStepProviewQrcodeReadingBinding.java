/*
 * Binds the QR-code reading layout: a scanner view plus a button for entering the data by hand.
 * inflate builds the view tree unattached and hands it to bind. bind resolves the two children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Binding for fragment_wifi_wizard_step_proview_qrcode_reading. */
public final class FragmentWifiWizardStepProviewQrcodeReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ZXing scanner view. Its camera lifecycle is left to whatever code holds this binding.
   */
  @NonNull
  public final ZXingScannerView barcodeContainer;

  @NonNull
  public final Button btManualInsert;

  private FragmentWifiWizardStepProviewQrcodeReadingBinding(@NonNull LinearLayout rootView, @NonNull ZXingScannerView barcodeContainer, @NonNull Button btManualInsert) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.btManualInsert = btManualInsert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepProviewQrcodeReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepProviewQrcodeReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does the attaching only when asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_proview_qrcode_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepProviewQrcodeReadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scanner is checked first, so if both views are missing the error names
      // barcodeContainer.
      id = R.id.barcodeContainer;
      ZXingScannerView barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.btManualInsert;
      Button btManualInsert = ViewBindings.findChildViewById(rootView, id);
      if (btManualInsert == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWifiWizardStepProviewQrcodeReadingBinding((LinearLayout) rootView, barcodeContainer, btManualInsert);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
