/*
 * Lets the user pick a four-digit PIN with four 0–9 NumberPickers and returns it to the host.
 * newInstance stores the mode both in a field and in the arguments. onCreateDialog fills the
 * pickers with the current PIN in edit mode, or with zeros otherwise, and builds the dialog
 * through buildDialog. The positive button packs the four picker values into a byte array for
 * dialogClose(byte[]); the negative button calls dialogClose() with no PIN.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;

public class PINPickerDialog extends DialogFragment {
	public static final String TAG = "pin_picker_dialog";

	/**
	 * Assigned in newInstance and also kept in the arguments Bundle, from which onCreateDialog
	 * restores it when the fragment is recreated.
	 */
	private Boolean isEditMode;
	private static final String ARG_EDIT_MODE = "is_edit_mode";
	protected TextView mTVTitle;
	protected NumberPicker mNPPIN1, mNPPIN2, mNPPIN3, mNPPIN4;

	/**
	 * Defaults to edit mode.
	 */
	public static PINPickerDialog newInstance() {
		return newInstance(true);
	}

	public static PINPickerDialog newInstance(Boolean isEditMode) {
		PINPickerDialog dialog = new PINPickerDialog();
		dialog.isEditMode = isEditMode;
		Bundle args = new Bundle();
		args.putBoolean(ARG_EDIT_MODE, isEditMode);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Attachment throws unless the host implements PINPickerInterface, because both buttons
		// call mListener without checking it.
		if (!(context instanceof PINPickerInterface))
			throw new RuntimeException("You need to implement " +
					"PINPickerInterface!");
		mListener = (PINPickerInterface) context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}
  
	/**
	 * Protected so a subclass can reuse the button wiring. Each button notifies the listener first
	 * and then dismisses the dialog.
	 */
	protected AlertDialog.Builder buildDialog(View v, String negativeBtn, String positiveBtn) {
		AlertDialog.Builder bb = new AlertDialog.Builder(getActivity())
				.setView(v)
				.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.dialogClose();
						dismiss();
					}
				})
				.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Each picker holds 0–9, so each byte is a single digit; pickers showing
						// 1, 2, 3, 4 give {1, 2, 3, 4}.
						byte[] pin = new byte[4];
						pin[0] = (byte) mNPPIN1.getValue();
						pin[1] = (byte) mNPPIN2.getValue();
						pin[2] = (byte) mNPPIN3.getValue();
						pin[3] = (byte) mNPPIN4.getValue();
						mListener.dialogClose(pin);
						dismiss();
					}
				});
		return bb;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with no parent because the AlertDialog supplies the container through setView.
		View view = inflater.inflate(R.layout.dialog_pin_picker, null);
		mTVTitle = (TextView) view.findViewById(R.id.tv_title);
		if (isEditMode == null)
			isEditMode = getArguments().getBoolean(ARG_EDIT_MODE);
		if (isEditMode)
			mTVTitle.setText(R.string.nfc_settings_pin_picker_dialog_title);
		else
			mTVTitle.setText(R.string.nfc_settings_pin_picker_dialog_edit_title);

		byte[] pin;
		// In edit mode the pickers start at the stored PIN, which must have at least four bytes;
		// otherwise they start at 0000.
		if (isEditMode)
			pin = Global.kronoData.getSettings().getPIN();
		else
			pin = new byte[]{0, 0, 0, 0};
		mNPPIN1 = (NumberPicker) view.findViewById(R.id.np_pin1);
		configurePINPicker(mNPPIN1, pin[0]);
		mNPPIN2 = (NumberPicker) view.findViewById(R.id.np_pin2);
		configurePINPicker(mNPPIN2, pin[1]);
		mNPPIN3 = (NumberPicker) view.findViewById(R.id.np_pin3);
		configurePINPicker(mNPPIN3, pin[2]);
		mNPPIN4 = (NumberPicker) view.findViewById(R.id.np_pin4);
		configurePINPicker(mNPPIN4, pin[3]);

		AlertDialog.Builder builder;
		// Only the positive button label differs between the two modes.
		if (isEditMode)
			builder = buildDialog(view,
					getString(R.string.nfc_settings_pin_picker_dialog_title_cancel),
					getString(R.string.nfc_settings_pin_picker_dialog_title_yes));
		else
			builder = buildDialog(view,
					getString(R.string.nfc_settings_pin_picker_dialog_title_cancel),
					getString(R.string.alert_confirm));
		return builder.create();
	}

	/**
	 * Limits the picker to one decimal digit and lets it wrap from 9 back to 0.
	 */
	private void configurePINPicker(NumberPicker picker, int value) {
		picker.setMinValue(0);
		picker.setMaxValue(9);
		picker.setValue(value);
		picker.setWrapSelectorWheel(true);
	}

	/**
	 * Host activity, set in onAttach and set to null in onDetach.
	 */
	protected PINPickerInterface mListener;

	public interface PINPickerInterface {
		/**
		 * Receives the four chosen digits on confirm; the overload with no arguments signals
		 * cancel.
		 */
		void dialogClose(byte[] pin);
		void dialogClose();
	}
}
