/*
 * Binds one user row made of a name, a group and two action buttons. The inflate overloads inflate
 * the layout unattached and defer to bind. bind resolves the four children in field order and
 * throws a NullPointerException naming the first absent one.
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

/** Binding for section_user_child. */
public final class SectionUserChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdmin;

  @NonNull
  public final Button btRevoke;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  private SectionUserChildBinding(@NonNull LinearLayout rootView, @NonNull Button btAdmin, @NonNull Button btRevoke, @NonNull TextView tvGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btAdmin = btAdmin;
    this.btRevoke = btRevoke;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_user_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionUserChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores, as in bt_admin, while the fields are camel case. Renaming
      // an id in the layout has to be matched here.
      id = R.id.bt_admin;
      Button btAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btAdmin == null) {
        break missingId;
      }

      id = R.id.bt_revoke;
      Button btRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btRevoke == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. A root that is not a LinearLayout throws
      // here.
      return new SectionUserChildBinding((LinearLayout) rootView, btAdmin, btRevoke, tvGroup, tvName);
    }
    // After a break, id is the one just looked up. For example, a row lacking tv_group reports
    // R.id.tv_group, because both buttons were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
