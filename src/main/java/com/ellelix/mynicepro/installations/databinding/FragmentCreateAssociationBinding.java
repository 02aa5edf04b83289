/*
 * Binds the views of the create-association layout to typed fields. inflate builds the view tree
 * and passes it to bind, which finds each required child by id. bind either returns an instance
 * holding all of them or throws with the first id it could not find. Callers reach the root
 * through getRoot and each child through its public field, and the private constructor means
 * instances come only from bind.
 */
package com.ellelix.mynicepro.installations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.mynicepro.installations.R;

import it.evviria.commons.widgets.NoFilterAutoCompleteTextView;
import it.evviria.commons.widgets.ProgressMessageView;

/**
 * A view binding class for the {@code res/layout/fragment_create_association.xml} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentCreateAssociationBinding implements ViewBinding {
  /**
   * btSave and btUpdatePosition are the layout's two buttons; both are required, so bind fails if
   * either id is absent.
   */
  public final Button btSave;

  public final Button btUpdatePosition;

  /**
   * content is the ConstraintLayout found under R.id.content, a child distinct from the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * The et* fields hold the input widgets, and all but etInstallationType are typed as
   * TextInputEditText.
   */
  public final TextInputEditText etAlteraKey;

  public final TextInputEditText etCap;

  public final TextInputEditText etCity;

  public final TextInputEditText etCoordinates;

  public final TextInputEditText etCountry;

  public final TextInputEditText etInstallationAddress;

  public final TextInputEditText etInstallationKey;

  public final TextInputEditText etInstallationName;

  /**
   * etInstallationType is typed as NoFilterAutoCompleteTextView, unlike every other et* field, and
   * it is looked up with that type too.
   */
  public final NoFilterAutoCompleteTextView etInstallationType;

  public final TextInputEditText etInstallerKey;

  public final TextInputEditText etProvince;

  /**
   * The ProgressMessageView child is required like the others; bind throws if the layout lacks its
   * id.
   */
  public final ProgressMessageView progressMessageView;

  /**
   * The til* fields hold the TextInputLayout views, each looked up by its own id separately from
   * the et* fields.
   */
  public final TextInputLayout tilAlteraKey;

  public final TextInputLayout tilCap;

  public final TextInputLayout tilCity;

  public final TextInputLayout tilCoordinates;

  public final TextInputLayout tilCountry;

  public final TextInputLayout tilInstallationAddress;

  public final TextInputLayout tilInstallationKey;

  public final TextInputLayout tilInstallationName;

  public final TextInputLayout tilInstallationType;

  public final TextInputLayout tilInstallerKey;

  public final TextInputLayout tilProvince;

  /**
   * rootView is the layout's top view; bind casts the given view to FrameLayout before storing it
   * here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private so that only bind creates instances, and bind has already checked that no argument is
   * null.
   */
  private FragmentCreateAssociationBinding(@NonNull FrameLayout rootView, @NonNull Button btSave,
      @NonNull Button btUpdatePosition, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText etAlteraKey, @NonNull TextInputEditText etCap,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCoordinates,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etInstallationAddress,
      @NonNull TextInputEditText etInstallationKey, @NonNull TextInputEditText etInstallationName,
      @NonNull NoFilterAutoCompleteTextView etInstallationType,
      @NonNull TextInputEditText etInstallerKey, @NonNull TextInputEditText etProvince,
      @NonNull ProgressMessageView progressMessageView, @NonNull TextInputLayout tilAlteraKey,
      @NonNull TextInputLayout tilCap, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCoordinates, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilInstallationAddress, @NonNull TextInputLayout tilInstallationKey,
      @NonNull TextInputLayout tilInstallationName, @NonNull TextInputLayout tilInstallationType,
      @NonNull TextInputLayout tilInstallerKey, @NonNull TextInputLayout tilProvince) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btUpdatePosition = btUpdatePosition;
    this.content = content;
    this.etAlteraKey = etAlteraKey;
    this.etCap = etCap;
    this.etCity = etCity;
    this.etCoordinates = etCoordinates;
    this.etCountry = etCountry;
    this.etInstallationAddress = etInstallationAddress;
    this.etInstallationKey = etInstallationKey;
    this.etInstallationName = etInstallationName;
    this.etInstallationType = etInstallationType;
    this.etInstallerKey = etInstallerKey;
    this.etProvince = etProvince;
    this.progressMessageView = progressMessageView;
    this.tilAlteraKey = tilAlteraKey;
    this.tilCap = tilCap;
    this.tilCity = tilCity;
    this.tilCoordinates = tilCoordinates;
    this.tilCountry = tilCountry;
    this.tilInstallationAddress = tilInstallationAddress;
    this.tilInstallationKey = tilInstallationKey;
    this.tilInstallationName = tilInstallationName;
    this.tilInstallationType = tilInstallationType;
    this.tilInstallerKey = tilInstallerKey;
    this.tilProvince = tilProvince;
  }

  /**
   * Returns the same FrameLayout passed to bind, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentCreateAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand afterwards, so bind
    // receives the layout's own root rather than the parent; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_create_association, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a child is missing the exception comes after
    // the view has already joined the parent.
    return bind(root);
  }

  /**
   * bind works on any view that contains the required ids, for example one inflated elsewhere, and
   * checks the ids in the order the fields are declared.
   */
  @NonNull
  public static FragmentCreateAssociationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // id always holds the last id tried, so when the block is left by break it names the view that
    // was not found.
    missingId: {
      // findChildViewById looks the id up under rootView; because its generic result is assigned
      // to a typed local, a view of the wrong class fails with ClassCastException before it
      // reaches the null check.
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btUpdatePosition;
      Button btUpdatePosition = ViewBindings.findChildViewById(rootView, id);
      if (btUpdatePosition == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etAlteraKey;
      TextInputEditText etAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (etAlteraKey == null) {
        break missingId;
      }

      id = R.id.etCap;
      TextInputEditText etCap = ViewBindings.findChildViewById(rootView, id);
      if (etCap == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCoordinates;
      TextInputEditText etCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinates == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etInstallationAddress;
      TextInputEditText etInstallationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationAddress == null) {
        break missingId;
      }

      id = R.id.etInstallationKey;
      TextInputEditText etInstallationKey = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationKey == null) {
        break missingId;
      }

      id = R.id.etInstallationName;
      TextInputEditText etInstallationName = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationName == null) {
        break missingId;
      }

      id = R.id.etInstallationType;
      NoFilterAutoCompleteTextView etInstallationType = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationType == null) {
        break missingId;
      }

      id = R.id.etInstallerKey;
      TextInputEditText etInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (etInstallerKey == null) {
        break missingId;
      }

      id = R.id.etProvince;
      TextInputEditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      // The til* ids are checked after every et* id and progressMessageView, so an error naming a
      // til* id means all of those earlier lookups succeeded.
      id = R.id.tilAlteraKey;
      TextInputLayout tilAlteraKey = ViewBindings.findChildViewById(rootView, id);
      if (tilAlteraKey == null) {
        break missingId;
      }

      id = R.id.tilCap;
      TextInputLayout tilCap = ViewBindings.findChildViewById(rootView, id);
      if (tilCap == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCoordinates;
      TextInputLayout tilCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tilCoordinates == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilInstallationAddress;
      TextInputLayout tilInstallationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallationAddress == null) {
        break missingId;
      }

      id = R.id.tilInstallationKey;
      TextInputLayout tilInstallationKey = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallationKey == null) {
        break missingId;
      }

      id = R.id.tilInstallationName;
      TextInputLayout tilInstallationName = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallationName == null) {
        break missingId;
      }

      id = R.id.tilInstallationType;
      TextInputLayout tilInstallationType = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallationType == null) {
        break missingId;
      }

      id = R.id.tilInstallerKey;
      TextInputLayout tilInstallerKey = ViewBindings.findChildViewById(rootView, id);
      if (tilInstallerKey == null) {
        break missingId;
      }

      id = R.id.tilProvince;
      TextInputLayout tilProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilProvince == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the passed
      // root is not a FrameLayout.
      return new FragmentCreateAssociationBinding((FrameLayout) rootView, btSave, btUpdatePosition,
          content, etAlteraKey, etCap, etCity, etCoordinates, etCountry, etInstallationAddress,
          etInstallationKey, etInstallationName, etInstallationType, etInstallerKey, etProvince,
          progressMessageView, tilAlteraKey, tilCap, tilCity, tilCoordinates, tilCountry,
          tilInstallationAddress, tilInstallationKey, tilInstallationName, tilInstallationType,
          tilInstallerKey, tilProvince);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
