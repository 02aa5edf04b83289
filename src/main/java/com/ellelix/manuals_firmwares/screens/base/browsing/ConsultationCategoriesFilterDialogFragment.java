/*
 * Bottom-sheet dialog that lets the user pick categories from a list given at creation, and
 * reports the picked ones when it closes. newInstance stores the full list in the arguments.
 * onCreateView reads the list back and adds one checkbox per category, pre-checking those whose
 * names were saved before recreation. On dismiss, the checked names are matched back to category
 * objects and handed to the listener, which must be set beforehand. Names act as the identity of a
 * selection throughout.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.R2;

import it.evviria.commons.widgets.CheckBoxGroupView;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

import java.util.ArrayList;
import java.util.List;

public class ConsultationCategoriesFilterDialogFragment extends AppCompatDialogFragment {

    /**
     * Used both as the arguments key for the category list and as the saved-state key for the
     * checked names. These live in separate bundles, so the two uses do not collide.
     */
    private static final String KEY_CATEGORIES = "CATEGORIES";

    public interface OnDismissListener {
        void onDismiss(List<ConsultationCategory> selectedCategories);
    }

    Unbinder unbinder;

    private OnDismissListener listener;

    @BindView(R2.id.container_categories)
    CheckBoxGroupView containerTypes;
    @BindView(R2.id.bottom_sheet)
    NestedScrollView bottomSheet;

    private BottomSheetDialog dialog;
    /**
     * Names of the checked categories. This is null on first creation, restored from saved state
     * after recreation, and refreshed on dismiss.
     */
    private ArrayList<String> checkedCategories;
    private ArrayList<ConsultationCategory> allCategories;


    public static ConsultationCategoriesFilterDialogFragment newInstance(List<ConsultationCategory> allCategories) {
        Bundle args = new Bundle();
        // Wrapped in an ArrayList because putParcelableArrayList requires that type.
        args.putParcelableArrayList(KEY_CATEGORIES, new ArrayList<>(allCategories));
        ConsultationCategoriesFilterDialogFragment fragment = new ConsultationCategoriesFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_manuals_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be read before addViews so the restored selections are applied to the new
        // checkboxes.
        if (savedInstanceState != null) {
            checkedCategories = savedInstanceState.getStringArrayList(KEY_CATEGORIES);
        }
        Bundle args = getArguments();
        this.allCategories = args.getParcelableArrayList(KEY_CATEGORIES);
        addViews(this.allCategories);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creates the dialog once per instance and returns the same one on later calls.
        if (dialog == null)
            dialog = new BottomSheetDialog(getContext(), getTheme());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the checked names, not category objects. The full list is rebuilt from the
        // arguments on recreation.
        outState.putStringArrayList(KEY_CATEGORIES, new ArrayList<>(containerTypes.getCheckedFilters()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        checkedCategories = new ArrayList<>(containerTypes.getCheckedFilters());
        // listener is dereferenced directly, so setOnDismissListener must be called before the
        // dialog is closed.
        listener.onDismiss(getFilteredCategories(containerTypes.getCheckedFilters()));
        super.onDismiss(dialog);
    }

    private void addViews(List<ConsultationCategory> filters) {
        for (ConsultationCategory category : filters) {
            CheckBox typeBox = new CheckBox(getContext());
            typeBox.setText(category.getName());
            typeBox.setTag(category.getName());
            // A box is pre-checked by name. For example, with saved names [B] and categories A and
            // B, only B starts checked. When nothing was saved, no box starts checked.
            typeBox.setChecked(checkedCategories != null && checkedCategories.contains(category.getName()));
            containerTypes.put(typeBox);
        }
    }

    /**
     * Keeps the order of allCategories, not the order of checked. For example, categories A, B, C
     * with checked [C, A] give [A, C]. A category is added once per matching name, so duplicate
     * names yield duplicate entries.
     */
    private List<ConsultationCategory> getFilteredCategories(List<String> checked) {
        List<ConsultationCategory> filteredCategories = new ArrayList<>();
        for (ConsultationCategory category : allCategories) {
            for (String filter : checked) {
                if (category.getName().equals(filter)) {
                    filteredCategories.add(category);
                }
            }
        }
        return filteredCategories;
    }
}
