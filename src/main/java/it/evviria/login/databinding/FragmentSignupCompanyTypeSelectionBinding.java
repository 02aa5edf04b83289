/*
 * Binds the company-type selection layout to typed fields. `inflate` expands the layout resource
 * and passes its root to `bind`. `bind` looks up six child views by id and stores them, with the
 * root, in a new instance whose fields are all final. If any of the ids is absent, `bind` throws,
 * so every instance it returns holds all six views non-null.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import it.evviria.login.R;

public final class FragmentSignupCompanyTypeSelectionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by `getRoot`. `bind` casts the passed view to
   * `LinearLayout`, so a root of any other type fails with a `ClassCastException`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final TextView infoAction;

  @NonNull
  public final RadioButton optionCompany;

  @NonNull
  public final RadioButton optionGuest;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from `bind`, which has already rejected a null for every
   * argument.
   */
  private FragmentSignupCompanyTypeSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull TextView infoAction, @NonNull RadioButton optionCompany, @NonNull RadioButton optionGuest, @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.infoAction = infoAction;
    this.optionCompany = optionCompany;
    this.optionGuest = optionGuest;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupCompanyTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root's layout_ attributes then have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupCompanyTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, `LayoutInflater` would return the parent
    // instead of the new view. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_signup_company_type_selection, parent, false);
    if (attachToParent) {
      // Attaches by hand so that `root` stays the inflated view. When `attachToParent` is true,
      // `parent` must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupCompanyTypeSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup last attempted, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in field order and leave the block at the first null. The return inside the
    // block runs only when all six views are found.
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.infoAction;
      TextView infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
        break missingId;
      }

      id = R.id.optionCompany;
      RadioButton optionCompany = ViewBindings.findChildViewById(rootView, id);
      if (optionCompany == null) {
        break missingId;
      }

      id = R.id.optionGuest;
      RadioButton optionGuest = ViewBindings.findChildViewById(rootView, id);
      if (optionGuest == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSignupCompanyTypeSelectionBinding((LinearLayout) rootView, btAction, infoAction, optionCompany, optionGuest, radioGroup, toolbar);
    }
    // Converts the numeric id into its resource name for the message. For example, a layout that
    // has every view except the toolbar gets a message ending in the toolbar id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
