/*
 * Wraps the disconnected-interface screen. inflate builds the layout, and bind finds three
 * material buttons, an actions container, a progress-message view and a text view below the
 * LinearLayout root. bind stops at the first child it cannot find and throws with that child's
 * resource name, so every binding it returns has all six fields set. The private constructor is
 * called only from bind, after every lookup has succeeded.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.ProgressMessageView;

public final class FragmentWifiInterfaceDisconnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btConfigure;

  @NonNull
  public final MaterialButton btConnect;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final TextView textView2;

  private FragmentWifiInterfaceDisconnectedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btConfigure, @NonNull MaterialButton btConnect,
      @NonNull MaterialButton btDelete, @NonNull LinearLayout layoutActions,
      @NonNull ProgressMessageView progressMessageView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btConfigure = btConfigure;
    this.btConnect = btConnect;
    this.btDelete = btDelete;
    this.layoutActions = layoutActions;
    this.progressMessageView = progressMessageView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiInterfaceDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiInterfaceDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than parent. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_interface_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiInterfaceDisconnectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and goes to the error path, with id naming the failed lookup. If
    // bt_connect is missing, for instance, btDelete and the later views are never looked up.
    missingId: {
      id = R.id.bt_configure;
      MaterialButton btConfigure = ViewBindings.findChildViewById(rootView, id);
      if (btConfigure == null) {
        break missingId;
      }

      id = R.id.bt_connect;
      MaterialButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The three MaterialButton arguments share a type, so the compiler does not check their
      // order against the constructor's parameters. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentWifiInterfaceDisconnectedBinding((LinearLayout) rootView, btConfigure,
          btConnect, btDelete, layoutActions, progressMessageView, textView2);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing bt_delete
    // is reported as com.ellelix.wificonfiguration:id/bt_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
