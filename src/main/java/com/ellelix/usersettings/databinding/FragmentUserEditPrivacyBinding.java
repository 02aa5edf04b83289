/*
 * Gives typed access to the fragment_user_edit_privacy layout: a ScrollView root holding a save
 * button and a FragmentContainerView. inflate creates the view and passes it to bind. bind looks
 * up bt_save and then privacyFragment, and either builds the holder or throws an error naming the
 * first absent id.
 */
package com.ellelix.usersettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.usersettings.R;

public final class FragmentUserEditPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btSave;

  /**
   * Only the container view is held here; this code neither reads nor changes the fragment it
   * hosts.
   */
  @NonNull
  public final FragmentContainerView privacyFragment;

  private FragmentUserEditPrivacyBinding(@NonNull ScrollView rootView, @NonNull Button btSave,
      @NonNull FragmentContainerView privacyFragment) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.privacyFragment = privacyFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEditPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEditPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, and a requested attach
    // is done once by addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_edit_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEditPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The layout id is bt_save while the field is btSave, so renaming the id in the layout
      // changes this constant and not the field.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.privacyFragment;
      FragmentContainerView privacyFragment = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragment == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a different root type in the layout causes a
      // ClassCastException.
      return new FragmentUserEditPrivacyBinding((ScrollView) rootView, btSave, privacyFragment);
    }
    // getResourceName gives a readable package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
