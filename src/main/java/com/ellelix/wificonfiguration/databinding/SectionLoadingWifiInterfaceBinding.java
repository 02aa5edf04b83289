/*
 * Binds the loading section of a Wi-Fi interface, whose single required child is a
 * progress-message widget. inflate creates the view tree unattached and passes it to bind. bind
 * fails with a NullPointerException naming that child when it is absent.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.ProgressMessageView;

/** Binding for section_loading_wifi_interface. */
public final class SectionLoadingWifiInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding tracks. Other views in the layout are reached through getRoot.
   */
  @NonNull
  public final ProgressMessageView progressMessageView;

  private SectionLoadingWifiInterfaceBinding(@NonNull LinearLayout rootView, @NonNull ProgressMessageView progressMessageView) {
    this.rootView = rootView;
    this.progressMessageView = progressMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLoadingWifiInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLoadingWifiInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_loading_wifi_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLoadingWifiInterfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so any error from this binding names progressMessageView.
      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which a different root type would break with
      // ClassCastException.
      return new SectionLoadingWifiInterfaceBinding((LinearLayout) rootView, progressMessageView);
    }
    // Resolves the id to a name such as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
