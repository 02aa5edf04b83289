/*
 * Connects the fragment_add_new_remote layout to typed references for its thirty-four required
 * child views. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks each view up by id beneath that root and then calls the private constructor with all of
 * them; it can also be called on a tree inflated elsewhere. Binding is all-or-nothing: the first
 * absent view aborts with a NullPointerException, so a partially filled binding is never returned.
 * getRoot exposes the ConstraintLayout root.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * Holds references only. Every field is final and assigned once in the constructor, so the binding
 * reflects one inflated tree and never re-resolves views after a layout change.
 */
public final class FragmentAddNewRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * TextInputLayout is the Material wrapper that shows hint and error text around an input. The
   * TextInputEditText inputs are bound as separate fields under their own ids, so hint or error
   * handling and reading the text go through different references.
   */
  @NonNull
  public final TextInputLayout addCodeEditTextCode;

  @NonNull
  public final TextInputLayout addCodeEditTextCodesNumber;

  @NonNull
  public final TextInputLayout addCodeEditTextFinalCode;

  @NonNull
  public final TextInputLayout addCodeEditTextPasso;

  @NonNull
  public final LinearLayout addCodeLayout;

  @NonNull
  public final CheckBox addCodeOriginal;

  @NonNull
  public final CheckBox addCodeSequence;

  @NonNull
  public final TextView addCodeTitle;

  @NonNull
  public final LinearLayout addCodingTypeLayout;

  @NonNull
  public final PageOpenerView authorizationGroup;

  @NonNull
  public final Button btDefault;

  @NonNull
  public final LinearLayout buttonsFunctionsLayout;

  @NonNull
  public final TextView buttonsFunctionsTitle;

  /**
   * Only the Spinner view is bound; no adapter or selection is set here, so its entries come
   * entirely from the caller.
   */
  @NonNull
  public final Spinner codingTypeSpinner;

  @NonNull
  public final LinearLayout containerCommands;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextInputLayout detailsName;

  @NonNull
  public final TextInputLayout detailsNote;

  @NonNull
  public final TextView detailsTitle;

  /**
   * First of six TextInputEditText fields. Each is found by its own id, independently of the
   * TextInputLayout wrappers above, and a missing one fails binding even if its wrapper is
   * present.
   */
  @NonNull
  public final TextInputEditText editCode;

  @NonNull
  public final TextInputEditText editCodesNumber;

  @NonNull
  public final TextInputEditText editFinalCode;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNote;

  @NonNull
  public final TextInputEditText editPasso;

  @NonNull
  public final LinearLayout operaSettingsLayout;

  @NonNull
  public final TextView operaSettingsTitle;

  @NonNull
  public final PageOpenerView priorityGroup;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PageOpenerView t4Group;

  @NonNull
  public final TextView tvCodingType;

  @NonNull
  public final TextView tvLabelFunctionSelection;

  /**
   * Parameter order must match the argument list in bind. There are six parameters of each of the
   * LinearLayout, TextView, TextInputLayout and TextInputEditText types, so swapping two of the
   * same type still compiles but binds the wrong view.
   */
  private FragmentAddNewRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull TextInputLayout addCodeEditTextCode,
      @NonNull TextInputLayout addCodeEditTextCodesNumber,
      @NonNull TextInputLayout addCodeEditTextFinalCode,
      @NonNull TextInputLayout addCodeEditTextPasso, @NonNull LinearLayout addCodeLayout,
      @NonNull CheckBox addCodeOriginal, @NonNull CheckBox addCodeSequence,
      @NonNull TextView addCodeTitle, @NonNull LinearLayout addCodingTypeLayout,
      @NonNull PageOpenerView authorizationGroup, @NonNull Button btDefault,
      @NonNull LinearLayout buttonsFunctionsLayout, @NonNull TextView buttonsFunctionsTitle,
      @NonNull Spinner codingTypeSpinner, @NonNull LinearLayout containerCommands,
      @NonNull LinearLayout detailsLayout, @NonNull TextInputLayout detailsName,
      @NonNull TextInputLayout detailsNote, @NonNull TextView detailsTitle,
      @NonNull TextInputEditText editCode, @NonNull TextInputEditText editCodesNumber,
      @NonNull TextInputEditText editFinalCode, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editNote, @NonNull TextInputEditText editPasso,
      @NonNull LinearLayout operaSettingsLayout, @NonNull TextView operaSettingsTitle,
      @NonNull PageOpenerView priorityGroup, @NonNull ProgressMessageView progressMessageView,
      @NonNull ScrollView scrollView, @NonNull PageOpenerView t4Group,
      @NonNull TextView tvCodingType, @NonNull TextView tvLabelFunctionSelection) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCodeEditTextCode = addCodeEditTextCode;
    this.addCodeEditTextCodesNumber = addCodeEditTextCodesNumber;
    this.addCodeEditTextFinalCode = addCodeEditTextFinalCode;
    this.addCodeEditTextPasso = addCodeEditTextPasso;
    this.addCodeLayout = addCodeLayout;
    this.addCodeOriginal = addCodeOriginal;
    this.addCodeSequence = addCodeSequence;
    this.addCodeTitle = addCodeTitle;
    this.addCodingTypeLayout = addCodingTypeLayout;
    this.authorizationGroup = authorizationGroup;
    this.btDefault = btDefault;
    this.buttonsFunctionsLayout = buttonsFunctionsLayout;
    this.buttonsFunctionsTitle = buttonsFunctionsTitle;
    this.codingTypeSpinner = codingTypeSpinner;
    this.containerCommands = containerCommands;
    this.detailsLayout = detailsLayout;
    this.detailsName = detailsName;
    this.detailsNote = detailsNote;
    this.detailsTitle = detailsTitle;
    this.editCode = editCode;
    this.editCodesNumber = editCodesNumber;
    this.editFinalCode = editFinalCode;
    this.editName = editName;
    this.editNote = editNote;
    this.editPasso = editPasso;
    this.operaSettingsLayout = operaSettingsLayout;
    this.operaSettingsTitle = operaSettingsTitle;
    this.priorityGroup = priorityGroup;
    this.progressMessageView = progressMessageView;
    this.scrollView = scrollView;
    this.t4Group = t4Group;
    this.tvCodingType = tvCodingType;
    this.tvLabelFunctionSelection = tvLabelFunctionSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to the constructor on every call; all public fields point into
    // this root's subtree, since bind found them beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentAddNewRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater then has no container from which to create layout
    // params, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return parent instead of
    // the layout root, and bind must receive the layout root. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_new_remote, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewRemoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so adding a view means a new field,
      // parameter, assignment, lookup and argument, all at the same position.
      id = R.id.add_button;
      // findChildViewById searches the subtrees under the root's children, so a view nested
      // several levels deep is still found, while the root itself is never matched.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_code_edit_text_code;
      TextInputLayout addCodeEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEditTextCode == null) {
        break missingId;
      }

      id = R.id.add_code_edit_text_codes_number;
      TextInputLayout addCodeEditTextCodesNumber = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEditTextCodesNumber == null) {
        break missingId;
      }

      id = R.id.add_code_edit_text_final_code;
      TextInputLayout addCodeEditTextFinalCode = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEditTextFinalCode == null) {
        break missingId;
      }

      id = R.id.add_code_edit_text_passo;
      TextInputLayout addCodeEditTextPasso = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEditTextPasso == null) {
        break missingId;
      }

      id = R.id.add_code_layout;
      LinearLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeLayout == null) {
        break missingId;
      }

      id = R.id.add_code_original;
      CheckBox addCodeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (addCodeOriginal == null) {
        break missingId;
      }

      id = R.id.add_code_sequence;
      CheckBox addCodeSequence = ViewBindings.findChildViewById(rootView, id);
      if (addCodeSequence == null) {
        break missingId;
      }

      id = R.id.add_code_title;
      TextView addCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCodeTitle == null) {
        break missingId;
      }

      id = R.id.add_coding_type_layout;
      LinearLayout addCodingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodingTypeLayout == null) {
        break missingId;
      }

      id = R.id.authorization_group;
      // The result is typed by the receiving variable, so a view of another class registered under
      // this id fails with ClassCastException at this assignment rather than returning null.
      PageOpenerView authorizationGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorizationGroup == null) {
        break missingId;
      }

      id = R.id.bt_default;
      Button btDefault = ViewBindings.findChildViewById(rootView, id);
      if (btDefault == null) {
        break missingId;
      }

      id = R.id.buttons_functions_layout;
      LinearLayout buttonsFunctionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFunctionsLayout == null) {
        break missingId;
      }

      id = R.id.buttons_functions_title;
      TextView buttonsFunctionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFunctionsTitle == null) {
        break missingId;
      }

      id = R.id.coding_type_spinner;
      Spinner codingTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (codingTypeSpinner == null) {
        break missingId;
      }

      id = R.id.container_commands;
      LinearLayout containerCommands = ViewBindings.findChildViewById(rootView, id);
      if (containerCommands == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextInputLayout detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_note;
      TextInputLayout detailsNote = ViewBindings.findChildViewById(rootView, id);
      if (detailsNote == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.edit_code;
      TextInputEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_codes_number;
      TextInputEditText editCodesNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCodesNumber == null) {
        break missingId;
      }

      id = R.id.edit_final_code;
      TextInputEditText editFinalCode = ViewBindings.findChildViewById(rootView, id);
      if (editFinalCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_note;
      TextInputEditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_passo;
      TextInputEditText editPasso = ViewBindings.findChildViewById(rootView, id);
      if (editPasso == null) {
        break missingId;
      }

      id = R.id.opera_settings_layout;
      LinearLayout operaSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (operaSettingsLayout == null) {
        break missingId;
      }

      id = R.id.opera_settings_title;
      TextView operaSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (operaSettingsTitle == null) {
        break missingId;
      }

      id = R.id.priority_group;
      PageOpenerView priorityGroup = ViewBindings.findChildViewById(rootView, id);
      if (priorityGroup == null) {
        break missingId;
      }

      // R.id.progressMessageView is the same app-wide id the remote-selection layout uses; there
      // is no clash, because each bind searches only within its own root.
      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.t4_group;
      PageOpenerView t4Group = ViewBindings.findChildViewById(rootView, id);
      if (t4Group == null) {
        break missingId;
      }

      id = R.id.tv_coding_type;
      TextView tvCodingType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodingType == null) {
        break missingId;
      }

      id = R.id.tvLabelFunctionSelection;
      TextView tvLabelFunctionSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFunctionSelection == null) {
        break missingId;
      }

      // Reached only when every one of the thirty-four lookups returned a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, for example when bind is given a
      // child view instead of the layout root.
      return new FragmentAddNewRemoteBinding((ConstraintLayout) rootView, addButton,
          addCodeEditTextCode, addCodeEditTextCodesNumber, addCodeEditTextFinalCode,
          addCodeEditTextPasso, addCodeLayout, addCodeOriginal, addCodeSequence, addCodeTitle,
          addCodingTypeLayout, authorizationGroup, btDefault, buttonsFunctionsLayout,
          buttonsFunctionsTitle, codingTypeSpinner, containerCommands, detailsLayout, detailsName,
          detailsNote, detailsTitle, editCode, editCodesNumber, editFinalCode, editName, editNote,
          editPasso, operaSettingsLayout, operaSettingsTitle, priorityGroup, progressMessageView,
          scrollView, t4Group, tvCodingType, tvLabelFunctionSelection);
    }
    // id names only the first absent view. A layout missing both bt_default and edit_name stops at
    // bt_default, the twelfth lookup, and edit_name is never checked, so supplying one may expose
    // the next. getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
