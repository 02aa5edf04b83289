/*
 * Binds the fragment_devices_details_footer layout, a LinearLayout root with three buttons, a
 * ChannelsSelectionView and a LinearLayout, to typed fields. The inflate overloads create the tree
 * and hand it to bind. bind looks up the five ids in a fixed order and builds the instance only
 * when all are found; otherwise it throws and names the first absent id.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.views.ChannelsSelectionView;

public final class FragmentDevicesDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnSave;

  /**
   * The view found under csv_channels is assigned as this type in bind, so the layout must declare
   * a ChannelsSelectionView with that id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ChannelsSelectionView csvChannels;

  @NonNull
  public final LinearLayout llChannels;

  private FragmentDevicesDetailsFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnRemove, @NonNull Button btnSave,
      @NonNull ChannelsSelectionView csvChannels, @NonNull LinearLayout llChannels) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.csvChannels = csvChannels;
    this.llChannels = llChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout root itself; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_devices_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesDetailsFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are checked first, then csv_channels, then ll_channels. For example, if all
      // three buttons are present and csv_channels is absent, the message names csv_channels.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.csv_channels;
      ChannelsSelectionView csvChannels = ViewBindings.findChildViewById(rootView, id);
      if (csvChannels == null) {
        break missingId;
      }

      id = R.id.ll_channels;
      LinearLayout llChannels = ViewBindings.findChildViewById(rootView, id);
      if (llChannels == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. The five views go to the constructor in its
      // parameter order, and the three buttons share a type, so a swap would still compile.
      return new FragmentDevicesDetailsFooterBinding((LinearLayout) rootView, btnAdd, btnRemove,
          btnSave, csvChannels, llChannels);
    }
    // Builds the error from the resource name of the id that the block left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
