/*
 * Gives typed access to the eight views of the fragment_receivers_info layout, two of them
 * PageOpenerViewWithEditIcon and six PageOpenerView. The inflate overloads inflate the layout
 * detached and pass the root to bind, which finds every child by ID and builds the binding only
 * when all eight exist; otherwise it throws a NullPointerException naming the first missing one.
 * Fields are final and set once, so a binding keeps pointing at the views of the root it was built
 * from.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.commons.widgets.PageOpenerViewWithEditIcon;
import it.evviria.proview_receivers.R;

public final class FragmentReceiversInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageOpenerViewWithEditIcon addressingInfo;

  @NonNull
  public final PageOpenerView aliasInfo;

  @NonNull
  public final PageOpenerView codeTypeInfo;

  @NonNull
  public final PageOpenerViewWithEditIcon descriptionInfo;

  @NonNull
  public final PageOpenerView firmwareVersionInfo;

  @NonNull
  public final PageOpenerView hardwareVersionInfo;

  @NonNull
  public final PageOpenerView modelInfo;

  @NonNull
  public final PageOpenerView serialNumberInfo;

  /**
   * Private, so bind is the only way in; it just stores views that bind has already checked for
   * null.
   */
  private FragmentReceiversInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageOpenerViewWithEditIcon addressingInfo, @NonNull PageOpenerView aliasInfo,
      @NonNull PageOpenerView codeTypeInfo, @NonNull PageOpenerViewWithEditIcon descriptionInfo,
      @NonNull PageOpenerView firmwareVersionInfo, @NonNull PageOpenerView hardwareVersionInfo,
      @NonNull PageOpenerView modelInfo, @NonNull PageOpenerView serialNumberInfo) {
    this.rootView = rootView;
    this.addressingInfo = addressingInfo;
    this.aliasInfo = aliasInfo;
    this.codeTypeInfo = codeTypeInfo;
    this.descriptionInfo = descriptionInfo;
    this.firmwareVersionInfo = firmwareVersionInfo;
    this.hardwareVersionInfo = hardwareVersionInfo;
    this.modelInfo = modelInfo;
    this.serialNumberInfo = serialNumberInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiversInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static FragmentReceiversInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the root is added to parent only
    // once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_receivers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiversInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the first missing view in this
    // order; with alias_info and model_info both absent, the message names alias_info.
    missingId: {
      id = R.id.addressing_info;
      // The found view is cast to PageOpenerViewWithEditIcon, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      PageOpenerViewWithEditIcon addressingInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressingInfo == null) {
        break missingId;
      }

      id = R.id.alias_info;
      PageOpenerView aliasInfo = ViewBindings.findChildViewById(rootView, id);
      if (aliasInfo == null) {
        break missingId;
      }

      id = R.id.code_type_info;
      PageOpenerView codeTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (codeTypeInfo == null) {
        break missingId;
      }

      id = R.id.description_info;
      PageOpenerViewWithEditIcon descriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfo == null) {
        break missingId;
      }

      id = R.id.firmware_version_info;
      PageOpenerView firmwareVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionInfo == null) {
        break missingId;
      }

      id = R.id.hardware_version_info;
      PageOpenerView hardwareVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionInfo == null) {
        break missingId;
      }

      id = R.id.model_info;
      PageOpenerView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.serial_number_info;
      PageOpenerView serialNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must also be a ConstraintLayout
      // or the cast throws.
      return new FragmentReceiversInfoBinding((ConstraintLayout) rootView, addressingInfo,
          aliasInfo, codeTypeInfo, descriptionInfo, firmwareVersionInfo, hardwareVersionInfo,
          modelInfo, serialNumberInfo);
    }
    // Turns the failing ID into its resource name so the exception names the view rather than its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
