/*
 * Binds the channel details header, a LinearLayout root with a single included spinner row. The
 * row's spinner, title and touch area are reached as spinnerAction.spAction, spinnerAction.tvTitle
 * and spinnerAction.llTouch. bind fails with a NullPointerException naming spinner_action when the
 * include is absent.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentAddChannelsDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElementSpinnerBinding spinnerAction;

  private FragmentAddChannelsDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ElementSpinnerBinding spinnerAction) {
    this.rootView = rootView;
    this.spinnerAction = spinnerAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChannelsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChannelsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_channels_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChannelsDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.spinner_action;
      // Kept as a plain View since the include's root goes straight to ElementSpinnerBinding.bind,
      // which requires it to be a LinearLayout holding sp_action and tv_title.
      View spinnerAction = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAction == null) {
        break missingId;
      }
      // Errors inside the included row are thrown by ElementSpinnerBinding with its own message
      // and never reach the labelled block's handler below.
      ElementSpinnerBinding binding_spinnerAction = ElementSpinnerBinding.bind(spinnerAction);

      return new FragmentAddChannelsDetailsHeaderBinding((LinearLayout) rootView,
          binding_spinnerAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
