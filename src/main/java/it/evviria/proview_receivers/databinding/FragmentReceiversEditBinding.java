/*
 * Wraps the fragment_receivers_edit layout so callers reach each of its views as a typed, non-null
 * final field instead of looking it up by ID. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind resolves all thirty child views in a fixed order and calls the private constructor
 * only once every one has been found, so a built instance never holds a missing view. The first
 * absent ID aborts the whole lookup with a NullPointerException naming that ID's resource.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.commons.widgets.FieldTitleValue;
import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * Holds no state beyond the view references set once in the constructor, and instances come only
 * from bind because the constructor is private.
 */
public final class FragmentReceiversEditBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the view it was given to ConstraintLayout, so
   * this is always the very object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once from bind's lookups, so each always refers
   * to a view inside rootView.
   */
  @NonNull
  public final PageOpenerView authorizationGroup;

  @NonNull
  public final Button btDefault;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final LinearLayout buttonsFunctionsLayout;

  @NonNull
  public final TextView buttonsFunctionsTitle;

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

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNote;

  @NonNull
  public final FieldTitleValue ftvBattery;

  @NonNull
  public final FieldTitleValue ftvBidi;

  @NonNull
  public final FieldTitleValue ftvCode;

  @NonNull
  public final FieldTitleValue ftvOriginal;

  @NonNull
  public final FieldTitleValue ftvPosition;

  @NonNull
  public final FieldTitleValue ftvRnd;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout operaSettingsLayout;

  @NonNull
  public final TextView operaSettingsTitle;

  @NonNull
  public final PageOpenerView priorityGroup;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final PageOpenerView remoteProductGroup;

  @NonNull
  public final LinearLayout remoteProductLayout;

  @NonNull
  public final TextView remoteProductTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PageOpenerView t4Group;

  @NonNull
  public final TextView tvLabelFunctionSelection;

  /**
   * Only stores its arguments; it does no lookup or null check of its own and relies on bind
   * having already checked every view.
   */
  private FragmentReceiversEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageOpenerView authorizationGroup, @NonNull Button btDefault,
      @NonNull Button btRemove, @NonNull Button btUpdate,
      @NonNull LinearLayout buttonsFunctionsLayout, @NonNull TextView buttonsFunctionsTitle,
      @NonNull LinearLayout containerCommands, @NonNull LinearLayout detailsLayout,
      @NonNull TextInputLayout detailsName, @NonNull TextInputLayout detailsNote,
      @NonNull TextView detailsTitle, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editNote, @NonNull FieldTitleValue ftvBattery,
      @NonNull FieldTitleValue ftvBidi, @NonNull FieldTitleValue ftvCode,
      @NonNull FieldTitleValue ftvOriginal, @NonNull FieldTitleValue ftvPosition,
      @NonNull FieldTitleValue ftvRnd, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout operaSettingsLayout, @NonNull TextView operaSettingsTitle,
      @NonNull PageOpenerView priorityGroup, @NonNull ProgressMessageView progressMessageView,
      @NonNull PageOpenerView remoteProductGroup, @NonNull LinearLayout remoteProductLayout,
      @NonNull TextView remoteProductTitle, @NonNull ScrollView scrollView,
      @NonNull PageOpenerView t4Group, @NonNull TextView tvLabelFunctionSelection) {
    this.rootView = rootView;
    this.authorizationGroup = authorizationGroup;
    this.btDefault = btDefault;
    this.btRemove = btRemove;
    this.btUpdate = btUpdate;
    this.buttonsFunctionsLayout = buttonsFunctionsLayout;
    this.buttonsFunctionsTitle = buttonsFunctionsTitle;
    this.containerCommands = containerCommands;
    this.detailsLayout = detailsLayout;
    this.detailsName = detailsName;
    this.detailsNote = detailsNote;
    this.detailsTitle = detailsTitle;
    this.editName = editName;
    this.editNote = editNote;
    this.ftvBattery = ftvBattery;
    this.ftvBidi = ftvBidi;
    this.ftvCode = ftvCode;
    this.ftvOriginal = ftvOriginal;
    this.ftvPosition = ftvPosition;
    this.ftvRnd = ftvRnd;
    this.llEdit = llEdit;
    this.operaSettingsLayout = operaSettingsLayout;
    this.operaSettingsTitle = operaSettingsTitle;
    this.priorityGroup = priorityGroup;
    this.progressMessageView = progressMessageView;
    this.remoteProductGroup = remoteProductGroup;
    this.remoteProductLayout = remoteProductLayout;
    this.remoteProductTitle = remoteProductTitle;
    this.scrollView = scrollView;
    this.t4Group = t4Group;
    this.tvLabelFunctionSelection = tvLabelFunctionSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentReceiversEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the inflater resolve layout parameters against parent when one is given, but always
   * inflates detached and then adds the root itself when attachToParent is true. With
   * attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentReceiversEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_receivers_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from a layout that is already inflated. Throws NullPointerException naming
   * the first missing ID, or ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentReceiversEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so when a lookup returns null and breaks out
    // of this block, id still names the view that failed. Lookups run top to bottom: if bt_default
    // and btRemove were both absent, the break at bt_default fires first and the message names
    // only bt_default.
    missingId: {
      id = R.id.authorization_group;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches; the result is cast to the declared type of the
      // variable.
      PageOpenerView authorizationGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorizationGroup == null) {
        break missingId;
      }

      id = R.id.bt_default;
      Button btDefault = ViewBindings.findChildViewById(rootView, id);
      if (btDefault == null) {
        break missingId;
      }

      id = R.id.btRemove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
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

      id = R.id.ftvBattery;
      FieldTitleValue ftvBattery = ViewBindings.findChildViewById(rootView, id);
      if (ftvBattery == null) {
        break missingId;
      }

      id = R.id.ftvBidi;
      FieldTitleValue ftvBidi = ViewBindings.findChildViewById(rootView, id);
      if (ftvBidi == null) {
        break missingId;
      }

      id = R.id.ftvCode;
      FieldTitleValue ftvCode = ViewBindings.findChildViewById(rootView, id);
      if (ftvCode == null) {
        break missingId;
      }

      id = R.id.ftvOriginal;
      FieldTitleValue ftvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ftvOriginal == null) {
        break missingId;
      }

      id = R.id.ftvPosition;
      FieldTitleValue ftvPosition = ViewBindings.findChildViewById(rootView, id);
      if (ftvPosition == null) {
        break missingId;
      }

      id = R.id.ftvRnd;
      FieldTitleValue ftvRnd = ViewBindings.findChildViewById(rootView, id);
      if (ftvRnd == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.remote_product_group;
      PageOpenerView remoteProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (remoteProductGroup == null) {
        break missingId;
      }

      id = R.id.remote_product_layout;
      LinearLayout remoteProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteProductLayout == null) {
        break missingId;
      }

      id = R.id.remote_product_title;
      TextView remoteProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteProductTitle == null) {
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

      id = R.id.tvLabelFunctionSelection;
      TextView tvLabelFunctionSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFunctionSelection == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root cast is the last check and throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentReceiversEditBinding((ConstraintLayout) rootView, authorizationGroup,
          btDefault, btRemove, btUpdate, buttonsFunctionsLayout, buttonsFunctionsTitle,
          containerCommands, detailsLayout, detailsName, detailsNote, detailsTitle, editName,
          editNote, ftvBattery, ftvBidi, ftvCode, ftvOriginal, ftvPosition, ftvRnd, llEdit,
          operaSettingsLayout, operaSettingsTitle, priorityGroup, progressMessageView,
          remoteProductGroup, remoteProductLayout, remoteProductTitle, scrollView, t4Group,
          tvLabelFunctionSelection);
    }
    // Reached only through a break, with id holding the missing view's ID; getResourceName turns
    // it into its package:type/entry name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view fails here as a
    // whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
