/*
 * Binds the rf-mod-type layout's three radio buttons and radio group as non-null fields beside the
 * LinearLayout root. Both inflate overloads lead to bind, which checks the american, european,
 * switch and group ids in that order and throws on the first one that is absent.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentGeneralRfModTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbRfModTypeAmerican;

  @NonNull
  public final RadioButton rbRfModTypeEuropean;

  /**
   * Nothing in this class makes the three buttons mutually exclusive; that comes from the
   * RadioGroup in the layout, if they sit inside it.
   */
  @NonNull
  public final RadioButton rbRfModTypeSwitchEuropeanAmerican;

  @NonNull
  public final RadioGroup rgRfModTypes;

  private FragmentGeneralRfModTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbRfModTypeAmerican, @NonNull RadioButton rbRfModTypeEuropean,
      @NonNull RadioButton rbRfModTypeSwitchEuropeanAmerican, @NonNull RadioGroup rgRfModTypes) {
    this.rootView = rootView;
    this.rbRfModTypeAmerican = rbRfModTypeAmerican;
    this.rbRfModTypeEuropean = rbRfModTypeEuropean;
    this.rbRfModTypeSwitchEuropeanAmerican = rbRfModTypeSwitchEuropeanAmerican;
    this.rgRfModTypes = rgRfModTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralRfModTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; because no parent was involved, the root carries no layout
    // parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralRfModTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_rf_mod_type, parent, false);
    // Adding after inflation, rather than inflating with attachToRoot true, means the returned
    // binding always wraps the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralRfModTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_rf_mod_type_american;
      RadioButton rbRfModTypeAmerican = ViewBindings.findChildViewById(rootView, id);
      if (rbRfModTypeAmerican == null) {
        break missingId;
      }

      id = R.id.rb_rf_mod_type_european;
      RadioButton rbRfModTypeEuropean = ViewBindings.findChildViewById(rootView, id);
      if (rbRfModTypeEuropean == null) {
        break missingId;
      }

      id = R.id.rb_rf_mod_type_switch_european_american;
      RadioButton rbRfModTypeSwitchEuropeanAmerican = ViewBindings.findChildViewById(rootView, id);
      if (rbRfModTypeSwitchEuropeanAmerican == null) {
        break missingId;
      }

      id = R.id.rg_rf_mod_types;
      // The group is looked up last, so a layout missing both a button and the group reports the
      // button.
      RadioGroup rgRfModTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgRfModTypes == null) {
        break missingId;
      }

      return new FragmentGeneralRfModTypeBinding((LinearLayout) rootView, rbRfModTypeAmerican,
          rbRfModTypeEuropean, rbRfModTypeSwitchEuropeanAmerican, rgRfModTypes);
    }
    // On failure id still holds the id that was being searched, for example
    // rb_rf_mod_type_european when the american button is found but the european one is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
