/*
 * Binds the views of the fragment_signup_vat layout to 27 typed fields under a CoordinatorLayout
 * root: text input fields, text input layouts, autocomplete selectors, a check box, two progress
 * bars, three plain text views, a toolbar and an action button. inflate builds the view tree and
 * passes its root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each id in a fixed order and calls the private constructor only after every lookup returned a
 * view, so no field of a built binding is null. If any view is absent, bind throws a
 * NullPointerException naming the first absent id in that order.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.commons.widgets.NoFilterAutoCompleteTextView;
import it.evviria.commons.widgets.TextInputLayoutWithInfo;
import it.evviria.login.R;

public final class FragmentSignupVatBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout because bind casts the root to that class; getRoot
   * exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final TextInputEditText etAccessCode;

  @NonNull
  public final TextInputEditText etDeliveryCode;

  @NonNull
  public final TextInputEditText etERPCode;

  @NonNull
  public final TextInputEditText etVat;

  @NonNull
  public final CheckBox isAlreadyClientCheckBox;

  @NonNull
  public final TextView labelAccessCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar regionProgressBar;

  @NonNull
  public final TextView textSubhead;

  @NonNull
  public final TextInputLayout tilAccessCode;

  @NonNull
  public final TextInputLayoutWithInfo tilCompanySelection;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDeliveryCode;

  @NonNull
  public final TextInputLayout tilERPCode;

  @NonNull
  public final TextInputLayout tilProvince;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final TextInputLayout tilVatCode;

  @NonNull
  public final TextInputLayoutWithInfo tilVatSelection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five fields use NoFilterAutoCompleteTextView from the commons widgets package; bind requires
   * each of them like any other view.
   */
  @NonNull
  public final NoFilterAutoCompleteTextView tvCompanySelection;

  @NonNull
  public final NoFilterAutoCompleteTextView tvCountrySelection;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final NoFilterAutoCompleteTextView tvProvinceSelection;

  @NonNull
  public final NoFilterAutoCompleteTextView tvRegionSelection;

  @NonNull
  public final NoFilterAutoCompleteTextView tvVatSelection;

  /**
   * Only bind calls this, after every lookup returned non-null. The argument order must stay in
   * step with the call in bind: many parameters share a type, so a swap would still compile but
   * would bind the wrong view to a field.
   */
  private FragmentSignupVatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btAction,
      @NonNull TextInputEditText etAccessCode, @NonNull TextInputEditText etDeliveryCode,
      @NonNull TextInputEditText etERPCode, @NonNull TextInputEditText etVat,
      @NonNull CheckBox isAlreadyClientCheckBox, @NonNull TextView labelAccessCode,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar regionProgressBar,
      @NonNull TextView textSubhead, @NonNull TextInputLayout tilAccessCode,
      @NonNull TextInputLayoutWithInfo tilCompanySelection, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilDeliveryCode, @NonNull TextInputLayout tilERPCode,
      @NonNull TextInputLayout tilProvince, @NonNull TextInputLayout tilRegion,
      @NonNull TextInputLayout tilVatCode, @NonNull TextInputLayoutWithInfo tilVatSelection,
      @NonNull Toolbar toolbar, @NonNull NoFilterAutoCompleteTextView tvCompanySelection,
      @NonNull NoFilterAutoCompleteTextView tvCountrySelection, @NonNull TextView tvHeader,
      @NonNull NoFilterAutoCompleteTextView tvProvinceSelection,
      @NonNull NoFilterAutoCompleteTextView tvRegionSelection,
      @NonNull NoFilterAutoCompleteTextView tvVatSelection) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btAction = btAction;
    this.etAccessCode = etAccessCode;
    this.etDeliveryCode = etDeliveryCode;
    this.etERPCode = etERPCode;
    this.etVat = etVat;
    this.isAlreadyClientCheckBox = isAlreadyClientCheckBox;
    this.labelAccessCode = labelAccessCode;
    this.progressBar = progressBar;
    this.regionProgressBar = regionProgressBar;
    this.textSubhead = textSubhead;
    this.tilAccessCode = tilAccessCode;
    this.tilCompanySelection = tilCompanySelection;
    this.tilCountry = tilCountry;
    this.tilDeliveryCode = tilDeliveryCode;
    this.tilERPCode = tilERPCode;
    this.tilProvince = tilProvince;
    this.tilRegion = tilRegion;
    this.tilVatCode = tilVatCode;
    this.tilVatSelection = tilVatSelection;
    this.toolbar = toolbar;
    this.tvCompanySelection = tvCompanySelection;
    this.tvCountrySelection = tvCountrySelection;
    this.tvHeader = tvHeader;
    this.tvProvinceSelection = tvProvinceSelection;
    this.tvRegionSelection = tvRegionSelection;
    this.tvVatSelection = tvVatSelection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root given to the constructor, declared as CoordinatorLayout rather than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSignupVatBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the tree is not attached and its root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the inflated root
    // rather than the parent, while a non-null parent still supplies layout params; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_signup_vat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all 27 ids, whoever inflated it; the root itself must
   * also be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static FragmentSignupVatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the type comes from the local variable; a view with this
      // id but of another class fails with ClassCastException here instead of yielding null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.etAccessCode;
      TextInputEditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
        break missingId;
      }

      id = R.id.etDeliveryCode;
      TextInputEditText etDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryCode == null) {
        break missingId;
      }

      id = R.id.etERPCode;
      TextInputEditText etERPCode = ViewBindings.findChildViewById(rootView, id);
      if (etERPCode == null) {
        break missingId;
      }

      // Example: if the layout lacked etVat, the five lookups from appbar through etERPCode
      // succeed, this one returns null, and the exception names etVat; later ids such as toolbar
      // are never looked up.
      id = R.id.etVat;
      TextInputEditText etVat = ViewBindings.findChildViewById(rootView, id);
      if (etVat == null) {
        break missingId;
      }

      id = R.id.isAlreadyClientCheckBox;
      CheckBox isAlreadyClientCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isAlreadyClientCheckBox == null) {
        break missingId;
      }

      id = R.id.labelAccessCode;
      TextView labelAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (labelAccessCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar and regionProgressBar are separate ids; both are required even though they
      // share a class.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regionProgressBar;
      ProgressBar regionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (regionProgressBar == null) {
        break missingId;
      }

      id = R.id.textSubhead;
      TextView textSubhead = ViewBindings.findChildViewById(rootView, id);
      if (textSubhead == null) {
        break missingId;
      }

      id = R.id.tilAccessCode;
      TextInputLayout tilAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAccessCode == null) {
        break missingId;
      }

      id = R.id.tilCompanySelection;
      TextInputLayoutWithInfo tilCompanySelection = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanySelection == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDeliveryCode;
      TextInputLayout tilDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilDeliveryCode == null) {
        break missingId;
      }

      id = R.id.tilERPCode;
      TextInputLayout tilERPCode = ViewBindings.findChildViewById(rootView, id);
      if (tilERPCode == null) {
        break missingId;
      }

      id = R.id.tilProvince;
      TextInputLayout tilProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilProvince == null) {
        break missingId;
      }

      id = R.id.tilRegion;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.tilVatCode;
      TextInputLayout tilVatCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVatCode == null) {
        break missingId;
      }

      id = R.id.tilVatSelection;
      TextInputLayoutWithInfo tilVatSelection = ViewBindings.findChildViewById(rootView, id);
      if (tilVatSelection == null) {
        break missingId;
      }

      // Lookups follow the id names in alphabetical order, so toolbar falls between
      // tilVatSelection and tvCompanySelection; when several views are absent, only the earliest
      // in this order is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompanySelection;
      NoFilterAutoCompleteTextView tvCompanySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySelection == null) {
        break missingId;
      }

      id = R.id.tvCountrySelection;
      NoFilterAutoCompleteTextView tvCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelection == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvProvinceSelection;
      NoFilterAutoCompleteTextView tvProvinceSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSelection == null) {
        break missingId;
      }

      id = R.id.tvRegionSelection;
      NoFilterAutoCompleteTextView tvRegionSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionSelection == null) {
        break missingId;
      }

      id = R.id.tvVatSelection;
      NoFilterAutoCompleteTextView tvVatSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvVatSelection == null) {
        break missingId;
      }

      // Reached only when all 27 locals are non-null; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout, since only its children were checked.
      return new FragmentSignupVatBinding((CoordinatorLayout) rootView, appbar, btAction,
          etAccessCode, etDeliveryCode, etERPCode, etVat, isAlreadyClientCheckBox, labelAccessCode,
          progressBar, regionProgressBar, textSubhead, tilAccessCode, tilCompanySelection,
          tilCountry, tilDeliveryCode, tilERPCode, tilProvince, tilRegion, tilVatCode,
          tilVatSelection, toolbar, tvCompanySelection, tvCountrySelection, tvHeader,
          tvProvinceSelection, tvRegionSelection, tvVatSelection);
    }
    // getResourceName turns the numeric id back into a name of the package:type/entry form for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
