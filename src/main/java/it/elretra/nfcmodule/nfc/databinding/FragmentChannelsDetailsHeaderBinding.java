/*
 * Wraps the fragment_channels_details_header layout, whose LinearLayout root has no child fields,
 * so the binding carries only the root. Inflation leads into bind as in the other bindings, but
 * bind performs no id lookups.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentChannelsDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChannelsDetailsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channels_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsDetailsHeaderBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only check is this explicit null test, which throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentChannelsDetailsHeaderBinding((LinearLayout) rootView);
  }
}
