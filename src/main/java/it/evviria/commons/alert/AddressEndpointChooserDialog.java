/*
 * Builds a cancel/confirm dialog from the values that newInstance stores in the fragment
 * arguments. One check lambda runs on every change of either picker and once when the dialog is
 * shown; it shows or hides the warning text and enables or disables the confirm button. Confirming
 * hands the picked pair to the listener from setListener; if no listener is set, confirming only
 * closes the dialog. The listener is a plain field and is not in the arguments, so it has to be
 * set on each instance that is shown.
 */
package it.evviria.commons.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import it.evviria.commons.R;

/**
 * Picks the bus address (0-63) and endpoint (1-127) of a device. A pair that another device on the
 * bus already uses ("address,endpoint" in the given list) is marked as taken and can't be
 * confirmed; the device's own pair stays allowed.
 */
public class AddressEndpointChooserDialog extends DialogFragment {

    public interface Listener {
        void onAddressEndpointSelected(Pair<Integer, Integer> addressEndpoint);
    }

    private static final String KEY_ADDRESS = "ADDRESS";
    private static final String KEY_ENDPOINT = "ENDPOINT";
    private static final String KEY_USED = "USED";

    private Listener listener;

    /**
     * The values go into a Bundle, not into fields, so they come back when the framework recreates
     * the fragment. Each used entry is an "address,endpoint" string such as "5,12", and the array
     * may be null.
     */
    public static AddressEndpointChooserDialog newInstance(int address, int endpoint, String[] usedAddressings) {
        Bundle args = new Bundle();
        args.putInt(KEY_ADDRESS, address);
        args.putInt(KEY_ENDPOINT, endpoint);
        args.putStringArray(KEY_USED, usedAddressings);
        AddressEndpointChooserDialog dialog = new AddressEndpointChooserDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int address = args.getInt(KEY_ADDRESS);
        int endpoint = args.getInt(KEY_ENDPOINT);
        String[] used = args.getStringArray(KEY_USED);
        // A null array becomes an empty list, so the later contains call never sees null and no
        // pair is ever taken.
        List<String> usedList = used == null ? Collections.emptyList() : Arrays.asList(used);

        // The view is inflated without a parent because the AlertDialog hosts it through setView.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_adress_endpoint_chooser, null);
        NumberPicker npAddress = view.findViewById(R.id.np_address);
        NumberPicker npEndpoint = view.findViewById(R.id.np_endpoint);
        TextView tvWarning = view.findViewById(R.id.tv_warning);
        npAddress.setMinValue(0);
        npAddress.setMaxValue(63);
        npAddress.setValue(address);
        npEndpoint.setMinValue(1);
        npEndpoint.setMaxValue(127);
        npEndpoint.setValue(endpoint);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.addressing_chooser_title)
                .setView(view)
                .setNegativeButton(R.string.alert_cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.alert_confirm, (d, which) -> {
                    if (listener != null) {
                        listener.onAddressEndpointSelected(new Pair<>(npAddress.getValue(), npEndpoint.getValue()));
                    }
                })
                .create();

        // The lambda reads both pickers and ignores its own arguments, so the same instance serves
        // both pickers and the show call. Example: the own pair is 3,4 and the list holds "3,4"
        // and "5,1"; picking 5,1 shows the warning and disables confirm, and going back to 3,4
        // enables it again even though "3,4" is listed.
        NumberPicker.OnValueChangeListener check = (picker, oldValue, newValue) -> {
            boolean own = npAddress.getValue() == address && npEndpoint.getValue() == endpoint;
            boolean taken = !own && usedList.contains(npAddress.getValue() + "," + npEndpoint.getValue());
            tvWarning.setVisibility(taken ? View.VISIBLE : View.GONE);
            // getButton returns null until the dialog is shown, so changes made before then update
            // only the warning.
            Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (ok != null) ok.setEnabled(!taken);
        };
        npAddress.setOnValueChangedListener(check);
        npEndpoint.setOnValueChangedListener(check);
        // Running the check on show applies the starting state to the button, which exists only
        // from this point; the picker and values passed in are not read.
        dialog.setOnShowListener(d -> check.onValueChange(npAddress, address, address));
        return dialog;
    }
}
