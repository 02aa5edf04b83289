/*
 * Binds the diagnostics list layout, a FrameLayout root holding six included rows: four wrapped in
 * ElementListItemBinding and two in ElementListItemSingleBinding. bind finds each row's root by id
 * and wraps it in its nested binding right away, before moving on to the next id. The outer
 * binding is built only when all six are found. The first missing row stops the sequence and is
 * reported by resource name in a NullPointerException.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

/**
 * List of diagnostics data.
 */
public final class FragmentDiagnosticsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Nested binding for the row under R.id.item_motor_lifetime; the row's own views are reached
     * through it, as with the other five row fields.
     */
    @NonNull
    public final ElementListItemBinding itemMotorLifetime;
    @NonNull
    public final ElementListItemBinding itemMotorMaxElectroTemp;
    @NonNull
    public final ElementListItemBinding itemMotorMaxVoltage;
    @NonNull
    public final ElementListItemBinding itemMovementsNum;
    /**
     * These two rows use ElementListItemSingleBinding, so they expose that class's views rather
     * than ElementListItemBinding's.
     */
    @NonNull
    public final ElementListItemSingleBinding itemSingleErrors;
    @NonNull
    public final ElementListItemSingleBinding itemSingleQuotes;

    private FragmentDiagnosticsListBinding(@NonNull FrameLayout rootView,
            @NonNull ElementListItemBinding itemMotorLifetime,
            @NonNull ElementListItemBinding itemMotorMaxElectroTemp,
            @NonNull ElementListItemBinding itemMotorMaxVoltage,
            @NonNull ElementListItemBinding itemMovementsNum,
            @NonNull ElementListItemSingleBinding itemSingleErrors,
            @NonNull ElementListItemSingleBinding itemSingleQuotes) {
        this.rootView = rootView;
        this.itemMotorLifetime = itemMotorLifetime;
        this.itemMotorMaxElectroTemp = itemMotorMaxElectroTemp;
        this.itemMotorMaxVoltage = itemMotorMaxVoltage;
        this.itemMovementsNum = itemMovementsNum;
        this.itemSingleErrors = itemSingleErrors;
        this.itemSingleQuotes = itemSingleQuotes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDiagnosticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent only giving layout params; when
        // attachToParent is true it is added by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_diagnostics_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosticsListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the error names the missing view.
        int id;
        // Lookups run in field order, and each nested bind runs right after its lookup, so a
        // missing later row discards bindings already built. Example: with item_movements_num
        // absent, three ElementListItemBinding objects exist, id equals R.id.item_movements_num,
        // and the throw names it.
        missingId: {
            id = R.id.item_motor_lifetime;
            View itemMotorLifetime = ViewBindings.findChildViewById(rootView, id);
            if (itemMotorLifetime == null) {
                break missingId;
            }
            // The view found under this id becomes the root of the nested binding.
            ElementListItemBinding binditemMotorLifetime = ElementListItemBinding.bind(itemMotorLifetime);

            id = R.id.item_motor_max_electro_temp;
            View itemMotorMaxElectroTemp = ViewBindings.findChildViewById(rootView, id);
            if (itemMotorMaxElectroTemp == null) {
                break missingId;
            }
            ElementListItemBinding binditemMotorMaxElectroTemp = ElementListItemBinding.bind(itemMotorMaxElectroTemp);

            id = R.id.item_motor_max_voltage;
            View itemMotorMaxVoltage = ViewBindings.findChildViewById(rootView, id);
            if (itemMotorMaxVoltage == null) {
                break missingId;
            }
            ElementListItemBinding binditemMotorMaxVoltage = ElementListItemBinding.bind(itemMotorMaxVoltage);

            id = R.id.item_movements_num;
            View itemMovementsNum = ViewBindings.findChildViewById(rootView, id);
            if (itemMovementsNum == null) {
                break missingId;
            }
            ElementListItemBinding binditemMovementsNum = ElementListItemBinding.bind(itemMovementsNum);

            id = R.id.item_single_errors;
            View itemSingleErrors = ViewBindings.findChildViewById(rootView, id);
            if (itemSingleErrors == null) {
                break missingId;
            }
            ElementListItemSingleBinding binditemSingleErrors = ElementListItemSingleBinding.bind(itemSingleErrors);

            id = R.id.item_single_quotes;
            View itemSingleQuotes = ViewBindings.findChildViewById(rootView, id);
            if (itemSingleQuotes == null) {
                break missingId;
            }
            ElementListItemSingleBinding binditemSingleQuotes = ElementListItemSingleBinding.bind(itemSingleQuotes);

            // The FrameLayout cast needs that root type. Arguments follow constructor order; rows
            // of the same binding type would still compile if swapped, binding the wrong row to a
            // field.
            return new FragmentDiagnosticsListBinding((FrameLayout) rootView,
                    binditemMotorLifetime, binditemMotorMaxElectroTemp, binditemMotorMaxVoltage,
                    binditemMovementsNum, binditemSingleErrors, binditemSingleQuotes);
        }
        // id here is the one from the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
