/*
 * Binds the fragment_add_from_trasmitter_remote layout, exposing twenty-seven child views plus the
 * ConstraintLayout root. The children are buttons, several titled sections built from
 * LinearLayouts and a nested ConstraintLayout, Material name and note inputs, three PageOpenerView
 * rows, a ProgressMessageView and the ScrollView. inflate() inflates the layout without attaching,
 * optionally adds it to the parent, and passes the root to bind(). bind() looks up every child by
 * ID, in alphabetical order of ID name, and constructs the binding only when all are found;
 * otherwise it throws, naming the first missing ID. Removing any of these IDs from the layout
 * therefore makes bind() throw.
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

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * Generated from fragment_add_from_trasmitter_remote.xml
 */
@SuppressWarnings("all")
public final class FragmentAddFromTrasmitterRemoteBinding implements ViewBinding {

    /**
     * Root of the whole layout; it is distinct from addCodeLayout, which is a nested
     * ConstraintLayout found by ID inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addButton and btDefault are the two Button fields; the binding sets no listeners on them, so
     * click handling is wired by whoever holds the binding.
     */
    @NonNull
    public final Button addButton;

    @NonNull
    public final ConstraintLayout addCodeLayout;

    @NonNull
    public final TextView addCodeTitle;

    /**
     * One of three PageOpenerView fields, along with priorityGroup and t4Group; each is a separate
     * view with its own ID, and all come from the shared commons widgets module.
     */
    @NonNull
    public final PageOpenerView authorizationGroup;

    @NonNull
    public final Button btDefault;

    /**
     * buttonsFunctionsLayout, detailsLayout and operaSettingsLayout are LinearLayout sections, and
     * each has a matching ...Title TextView field that is found by its own ID.
     */
    @NonNull
    public final LinearLayout buttonsFunctionsLayout;

    @NonNull
    public final TextView buttonsFunctionsTitle;

    /**
     * codici, codifica3, codingType, dataCodici, dataOriginale and originale are plain TextViews;
     * the binding only guarantees that they exist, not what text they carry.
     */
    @NonNull
    public final TextView codici;

    @NonNull
    public final TextView codifica3;

    @NonNull
    public final TextView codingType;

    /**
     * Typed as LinearLayout, so code that fills or reads this container can use LinearLayout APIs
     * without casting.
     */
    @NonNull
    public final LinearLayout containerCommands;

    @NonNull
    public final TextView dataCodici;

    @NonNull
    public final TextView dataOriginale;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * detailsName and detailsNote are Material TextInputLayout wrappers; the matching
     * detailsNameEdit and detailsNoteEdit fields hold the TextInputEditText inside each, looked up
     * by their own IDs.
     */
    @NonNull
    public final TextInputLayout detailsName;

    @NonNull
    public final TextInputEditText detailsNameEdit;

    @NonNull
    public final TextInputLayout detailsNote;

    @NonNull
    public final TextInputEditText detailsNoteEdit;

    @NonNull
    public final TextView detailsTitle;

    @NonNull
    public final LinearLayout operaSettingsLayout;

    @NonNull
    public final TextView operaSettingsTitle;

    @NonNull
    public final TextView originale;

    @NonNull
    public final PageOpenerView priorityGroup;

    /**
     * This ID keeps camelCase (progressMessageView) while most IDs in this layout use snake_case;
     * the field names follow the ID in either case.
     */
    @NonNull
    public final ProgressMessageView progressMessageView;

    /**
     * Bound separately from rootView, so callers reach the scroll container directly rather than
     * through getRoot().
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final PageOpenerView t4Group;

    /**
     * tvLabelFunctionSelection is the last lookup in bind(), so it is reported as missing only
     * when every earlier ID was found.
     */
    @NonNull
    public final TextView tvLabelFunctionSelection;

    /**
     * Private: instances come only from bind(), which checks that every argument is non-null
     * before calling this constructor.
     */
    private FragmentAddFromTrasmitterRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addButton, @NonNull ConstraintLayout addCodeLayout,
            @NonNull TextView addCodeTitle, @NonNull PageOpenerView authorizationGroup,
            @NonNull Button btDefault, @NonNull LinearLayout buttonsFunctionsLayout,
            @NonNull TextView buttonsFunctionsTitle, @NonNull TextView codici,
            @NonNull TextView codifica3, @NonNull TextView codingType,
            @NonNull LinearLayout containerCommands, @NonNull TextView dataCodici,
            @NonNull TextView dataOriginale, @NonNull LinearLayout detailsLayout,
            @NonNull TextInputLayout detailsName, @NonNull TextInputEditText detailsNameEdit,
            @NonNull TextInputLayout detailsNote, @NonNull TextInputEditText detailsNoteEdit,
            @NonNull TextView detailsTitle, @NonNull LinearLayout operaSettingsLayout,
            @NonNull TextView operaSettingsTitle, @NonNull TextView originale,
            @NonNull PageOpenerView priorityGroup,
            @NonNull ProgressMessageView progressMessageView, @NonNull ScrollView scrollView,
            @NonNull PageOpenerView t4Group, @NonNull TextView tvLabelFunctionSelection) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addCodeLayout = addCodeLayout;
        this.addCodeTitle = addCodeTitle;
        this.authorizationGroup = authorizationGroup;
        this.btDefault = btDefault;
        this.buttonsFunctionsLayout = buttonsFunctionsLayout;
        this.buttonsFunctionsTitle = buttonsFunctionsTitle;
        this.codici = codici;
        this.codifica3 = codifica3;
        this.codingType = codingType;
        this.containerCommands = containerCommands;
        this.dataCodici = dataCodici;
        this.dataOriginale = dataOriginale;
        this.detailsLayout = detailsLayout;
        this.detailsName = detailsName;
        this.detailsNameEdit = detailsNameEdit;
        this.detailsNote = detailsNote;
        this.detailsNoteEdit = detailsNoteEdit;
        this.detailsTitle = detailsTitle;
        this.operaSettingsLayout = operaSettingsLayout;
        this.operaSettingsTitle = operaSettingsTitle;
        this.originale = originale;
        this.priorityGroup = priorityGroup;
        this.progressMessageView = progressMessageView;
        this.scrollView = scrollView;
        this.t4Group = t4Group;
        this.tvLabelFunctionSelection = tvLabelFunctionSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddFromTrasmitterRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); without a parent, the inflater generates
        // no layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddFromTrasmitterRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. Passing parent only lets the inflater build layout params
        // for the root, and attaching happens below so that bind() still receives the layout root.
        View root = inflater.inflate(R.layout.fragment_add_from_trasmitter_remote, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws a
            // NullPointerException here, before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddFromTrasmitterRemoteBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches rootView's descendants and breaks to the throw on null, so
        // across the 27 lookups the error names exactly the first absent ID in this order.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.add_code_layout;
            ConstraintLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addCodeLayout == null) {
                break missingId;
            }

            id = R.id.add_code_title;
            TextView addCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (addCodeTitle == null) {
                break missingId;
            }

            id = R.id.authorization_group;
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

            id = R.id.codici;
            TextView codici = ViewBindings.findChildViewById(rootView, id);
            if (codici == null) {
                break missingId;
            }

            id = R.id.codifica3;
            TextView codifica3 = ViewBindings.findChildViewById(rootView, id);
            if (codifica3 == null) {
                break missingId;
            }

            id = R.id.coding_type;
            TextView codingType = ViewBindings.findChildViewById(rootView, id);
            if (codingType == null) {
                break missingId;
            }

            id = R.id.container_commands;
            LinearLayout containerCommands = ViewBindings.findChildViewById(rootView, id);
            if (containerCommands == null) {
                break missingId;
            }

            id = R.id.data_codici;
            TextView dataCodici = ViewBindings.findChildViewById(rootView, id);
            if (dataCodici == null) {
                break missingId;
            }

            id = R.id.data_originale;
            TextView dataOriginale = ViewBindings.findChildViewById(rootView, id);
            if (dataOriginale == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            // The TextInputLayout and its edit field are looked up separately. If the view under
            // details_name_edit is not a TextInputEditText, the assignment fails with
            // ClassCastException rather than yielding null.
            id = R.id.details_name;
            TextInputLayout detailsName = ViewBindings.findChildViewById(rootView, id);
            if (detailsName == null) {
                break missingId;
            }

            id = R.id.details_name_edit;
            TextInputEditText detailsNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (detailsNameEdit == null) {
                break missingId;
            }

            id = R.id.details_note;
            TextInputLayout detailsNote = ViewBindings.findChildViewById(rootView, id);
            if (detailsNote == null) {
                break missingId;
            }

            id = R.id.details_note_edit;
            TextInputEditText detailsNoteEdit = ViewBindings.findChildViewById(rootView, id);
            if (detailsNoteEdit == null) {
                break missingId;
            }

            id = R.id.details_title;
            TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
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

            id = R.id.originale;
            TextView originale = ViewBindings.findChildViewById(rootView, id);
            if (originale == null) {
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

            // The root cast runs only after all 27 lookups pass; a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException, not with the
            // NullPointerException below.
            return new FragmentAddFromTrasmitterRemoteBinding((ConstraintLayout) rootView, addButton,
                    addCodeLayout, addCodeTitle, authorizationGroup, btDefault, buttonsFunctionsLayout,
                    buttonsFunctionsTitle, codici, codifica3, codingType, containerCommands, dataCodici,
                    dataOriginale, detailsLayout, detailsName, detailsNameEdit, detailsNote,
                    detailsNoteEdit, detailsTitle, operaSettingsLayout, operaSettingsTitle, originale,
                    priorityGroup, progressMessageView, scrollView, t4Group, tvLabelFunctionSelection);
        }
        // getResourceName turns the int ID into a name such as package:id/t4_group, so the message
        // points at the layout entry that has to be restored.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
