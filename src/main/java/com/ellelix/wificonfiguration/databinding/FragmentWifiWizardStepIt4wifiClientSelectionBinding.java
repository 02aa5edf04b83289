/*
 * Holds the views of the client-selection wizard step: a LinearLayout root, a ListView, a progress
 * view, empty and error TextViews, and title and text TextViews. inflate builds the layout and
 * hands its root to bind, which looks up the six views in field order and returns a binding only
 * when every one is found. The binding sets no visibility or content, so the caller decides which
 * of the list, progress, empty and error views shows.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.ProgressMessageView;

/** Binding for fragment_wifi_wizard_step_it4wifi_client_selection. */
public final class FragmentWifiWizardStepIt4wifiClientSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the custom ProgressMessageView, so the view with this id must be of that class.
   */
  @NonNull
  public final ProgressMessageView progressBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentWifiWizardStepIt4wifiClientSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView, @NonNull TextView errorView, @NonNull ListView listView, @NonNull ProgressMessageView progressBar, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.listView = listView;
    this.progressBar = progressBar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_wifi_wizard_step_it4wifi_client_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiWizardStepIt4wifiClientSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the first missing view. For example, if listView is
    // absent, emptyView and errorView are already found, the rest are skipped, and the error names
    // listView.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressMessageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWifiWizardStepIt4wifiClientSelectionBinding((LinearLayout) rootView, emptyView, errorView, listView, progressBar, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
