/*
 * Inflates the transmitter certificate layout, rooted in a ScrollView, and exposes its three
 * buttons, the two text input layouts with their edit fields, the command container and four
 * labels as final fields. bind checks twelve child ids in a fixed order and stops at the first
 * that is missing, so a caller gets either a binding whose fields are all non-null or a
 * NullPointerException naming the absent view. The inflate overloads only inflate the layout,
 * optionally attach it to a parent, and then delegate to bind.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.proview_transmitters.R;

/**
 * CAUTION: Do not modify this file. This was automatically generated from XML Layouts.
 * Any changes will be lost upon changes to the XML Layout. Modify the data within the XML file instead.
 */
@SuppressWarnings("all")
public final class FragmentTransmitterCertificateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it is given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btDefault;

  @NonNull
  public final Button btImportCertificate;

  @NonNull
  public final TextView buttonsFunctionsTitle;

  @NonNull
  public final LinearLayout containerCommands;

  /**
   * Edit field for the certificate number; the TextInputLayout around it is bound separately as
   * tilCertificateNumber.
   */
  @NonNull
  public final TextInputEditText tietCertificateNumber;

  /**
   * Edit field for the name, paired with tilName in the same way.
   */
  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputLayout tilCertificateNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvLabelFunctionSelection;

  @NonNull
  public final TextView tvLabelWarning;

  @NonNull
  public final TextView tvLabelWarningTitle;

  private FragmentTransmitterCertificateBinding(@NonNull ScrollView rootView, @NonNull Button btAdd,
      @NonNull Button btDefault, @NonNull Button btImportCertificate,
      @NonNull TextView buttonsFunctionsTitle, @NonNull LinearLayout containerCommands,
      @NonNull TextInputEditText tietCertificateNumber, @NonNull TextInputEditText tietName,
      @NonNull TextInputLayout tilCertificateNumber, @NonNull TextInputLayout tilName,
      @NonNull TextView tvLabelFunctionSelection, @NonNull TextView tvLabelWarning,
      @NonNull TextView tvLabelWarningTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDefault = btDefault;
    this.btImportCertificate = btImportCertificate;
    this.buttonsFunctionsTitle = buttonsFunctionsTitle;
    this.containerCommands = containerCommands;
    this.tietCertificateNumber = tietCertificateNumber;
    this.tietName = tietName;
    this.tilCertificateNumber = tilCertificateNumber;
    this.tilName = tilName;
    this.tvLabelFunctionSelection = tvLabelFunctionSelection;
    this.tvLabelWarning = tvLabelWarning;
    this.tvLabelWarningTitle = tvLabelWarningTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view bind received, so the root has the same identity as the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the flag is honoured by addView
    // below, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transmitter_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order of the fields; the first null result breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_default;
      Button btDefault = ViewBindings.findChildViewById(rootView, id);
      if (btDefault == null) {
        break missingId;
      }

      id = R.id.bt_import_certificate;
      Button btImportCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btImportCertificate == null) {
        break missingId;
      }

      id = R.id.buttons_functions_title;
      TextView buttonsFunctionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFunctionsTitle == null) {
        break missingId;
      }

      id = R.id.container_commands;
      LinearLayout containerCommands = ViewBindings.findChildViewById(rootView, id);
      if (containerCommands == null) {
        break missingId;
      }

      id = R.id.tiet_certificate_number;
      TextInputEditText tietCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietCertificateNumber == null) {
        break missingId;
      }

      id = R.id.tiet_name;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.til_certificate_number;
      TextInputLayout tilCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCertificateNumber == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The lookup uses this id as written, in camel case unlike the snake case ids around it.
      id = R.id.tvLabelFunctionSelection;
      TextView tvLabelFunctionSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFunctionSelection == null) {
        break missingId;
      }

      id = R.id.tv_label_warning;
      TextView tvLabelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWarning == null) {
        break missingId;
      }

      id = R.id.tv_label_warning_title;
      TextView tvLabelWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWarningTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the ScrollView cast throws
      // ClassCastException if the root passed in is another type.
      return new FragmentTransmitterCertificateBinding((ScrollView) rootView, btAdd, btDefault,
          btImportCertificate, buttonsFunctionsTitle, containerCommands, tietCertificateNumber,
          tietName, tilCertificateNumber, tilName, tvLabelFunctionSelection, tvLabelWarning,
          tvLabelWarningTitle);
    }
    // Reached through any break: for example, a layout without bt_default passes the bt_add check,
    // stops at the second one, and the message reports the resource name of bt_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
