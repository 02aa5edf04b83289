/*
 * View binding for the key settings layout. inflate builds the view tree and passes it to bind,
 * which looks up seventeen child views by id and stores each one in a final field. The children
 * are buttons, two Groups, labels, a progress view, three text inputs with their layouts, and a
 * status text. An instance is created only if every lookup succeeds. The first missing id ends the
 * search with a NullPointerException naming that id.
 */
package com.ellelix.proview_keys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.proview_keys.R;

import it.evviria.commons.widgets.ProgressMessageView;

public final class FragmentKeysSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btSet;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together, so the
   * content can be shown or hidden with one call.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A second Group with the same behaviour as contentGroup; which views it references is set in
   * the layout.
   */
  @NonNull
  public final Group keysGroup;

  @NonNull
  public final TextView labelAlteraKey;

  @NonNull
  public final TextView labelInstallation;

  @NonNull
  public final TextView labelInstallationKey;

  @NonNull
  public final TextView labelInstallerKey;

  @NonNull
  public final TextView labelKeyStatus;

  /**
   * A ProgressMessageView from the commons widgets package, bound under the id progressBar.
   */
  @NonNull
  public final ProgressMessageView progressBar;

  /**
   * The three text fields are the editable inputs. The til fields are TextInputLayout containers,
   * the Material component that draws the hint and error text for the field inside it.
   */
  @NonNull
  public final TextInputEditText textAlteraKey;

  @NonNull
  public final TextInputEditText textInstallationKey;

  @NonNull
  public final TextInputEditText textInstallerKey;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextInputLayout tilAlteraKey;

  @NonNull
  public final TextInputLayout tilInstallationKey;

  @NonNull
  public final TextInputLayout tilInstallerKey;

  /**
   * Private, so instances come only from bind, after all seventeen views have been checked for
   * null.
   */
  private FragmentKeysSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btReset,
      @NonNull Button btSet, @NonNull Group contentGroup, @NonNull Group keysGroup,
      @NonNull TextView labelAlteraKey, @NonNull TextView labelInstallation,
      @NonNull TextView labelInstallationKey, @NonNull TextView labelInstallerKey,
      @NonNull TextView labelKeyStatus, @NonNull ProgressMessageView progressBar,
      @NonNull TextInputEditText textAlteraKey, @NonNull TextInputEditText textInstallationKey,
      @NonNull TextInputEditText textInstallerKey, @NonNull TextView textStatus,
      @NonNull TextInputLayout tilAlteraKey, @NonNull TextInputLayout tilInstallationKey,
      @NonNull TextInputLayout tilInstallerKey) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSet = btSet;
    this.contentGroup = contentGroup;
    this.keysGroup = keysGroup;
    this.labelAlteraKey = labelAlteraKey;
    this.labelInstallation = labelInstallation;
    this.labelInstallationKey = labelInstallationKey;
    this.labelInstallerKey = labelInstallerKey;
    this.labelKeyStatus = labelKeyStatus;
    this.progressBar = progressBar;
    this.textAlteraKey = textAlteraKey;
    this.textInstallationKey = textInstallationKey;
    this.textInstallerKey = textInstallerKey;
    this.textStatus = textStatus;
    this.tilAlteraKey = tilAlteraKey;
    this.tilInstallationKey = tilInstallationKey;
    this.tilInstallerKey = tilInstallerKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeysSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeysSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the view is added by hand below. This means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_keys_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeysSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in alphabetical order of the id names, from btReset to tilInstallerKey, and
    // id always holds the one being tried. For example, if labelInstallation and textStatus are
    // both absent, the exception names labelInstallation, because it comes first.
    missingId: {
      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.btSet;
      Button btSet = ViewBindings.findChildViewById(rootView, id);
      if (btSet == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // A Group is found like any other child, because it is a View placed in the hierarchy even
      // though it draws nothing.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.keysGroup;
      Group keysGroup = ViewBindings.findChildViewById(rootView, id);
      if (keysGroup == null) {
        break missingId;
      }

      id = R.id.labelAlteraKey;
      TextView labelAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (labelAlteraKey == null) {
        break missingId;
      }

      id = R.id.labelInstallation;
      TextView labelInstallation = ViewBindings.findChildViewById(rootView, id);
      if (labelInstallation == null) {
        break missingId;
      }

      id = R.id.labelInstallationKey;
      TextView labelInstallationKey = ViewBindings.findChildViewById(rootView, id);
      if (labelInstallationKey == null) {
        break missingId;
      }

      id = R.id.labelInstallerKey;
      TextView labelInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (labelInstallerKey == null) {
        break missingId;
      }

      id = R.id.labelKeyStatus;
      TextView labelKeyStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelKeyStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressMessageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textAlteraKey;
      TextInputEditText textAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (textAlteraKey == null) {
        break missingId;
      }

      id = R.id.textInstallationKey;
      TextInputEditText textInstallationKey = ViewBindings.findChildViewById(rootView, id);
      if (textInstallationKey == null) {
        break missingId;
      }

      id = R.id.textInstallerKey;
      TextInputEditText textInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (textInstallerKey == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tilAlteraKey;
      TextInputLayout tilAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (tilAlteraKey == null) {
        break missingId;
      }

      id = R.id.tilInstallationKey;
      TextInputLayout tilInstallationKey = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallationKey == null) {
        break missingId;
      }

      id = R.id.tilInstallerKey;
      TextInputLayout tilInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallerKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentKeysSettingsBinding((ConstraintLayout) rootView, btReset, btSet,
          contentGroup, keysGroup, labelAlteraKey, labelInstallation, labelInstallationKey,
          labelInstallerKey, labelKeyStatus, progressBar, textAlteraKey, textInstallationKey,
          textInstallerKey, textStatus, tilAlteraKey, tilInstallationKey, tilInstallerKey);
    }
    // Converts the failing numeric id to its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
