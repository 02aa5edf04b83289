/*
 * Runs the firmware update screen for one control unit, which arrives serialized in the argument
 * bundle and is handed to a ControlUnitFirmwareUpdatePresenter when the presenter is built. The
 * presenter then drives this view through two dialogs: a model picker and a warning before a
 * modular firmware download. Each dialog passes its answer straight back to the presenter. The
 * local firmware section reads its enable flag from the presenter, so initPresenter has to run
 * before getFirmwareLocalSection is called.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.firmware;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import it.evviria.base_settings.BasePresenter;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareLocalSection;
import it.evviria.data.api.firmware.Firmware;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.base.firmware_update.control_unit.BaseControlUnitFirmwareUpdateFragment;

import java.util.List;

public class ControlUnitFirmwareUpdateFragment extends BaseControlUnitFirmwareUpdateFragment {

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";

    private ControlUnitFirmwareUpdatePresenter presenter = null;

    public static ControlUnitFirmwareUpdateFragment newInstance(ControlUnit controlUnit) {

        Bundle args = new Bundle();
        // The control unit is stored as a Serializable under KEY_CONTROL_UNIT, the same key
        // initPresenter reads it back with.
        args.putSerializable(KEY_CONTROL_UNIT, controlUnit);

        ControlUnitFirmwareUpdateFragment fragment = new ControlUnitFirmwareUpdateFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected FirmwareLocalSection getFirmwareLocalSection(FirmwareLocalSection.LocalSectionListener listener) {
        // Dereferences presenter, which stays null until initPresenter runs, so calling this
        // earlier throws. Whether the section allows an update comes from the presenter's
        // canUpdateFirmware at the moment the section is built.
        return new FirmwareLocalSection(listener, true, presenter.canUpdateFirmware());
    }

    @Override
    public BasePresenter initPresenter() {
        // getArguments is only set when the fragment was created through newInstance; the cast
        // assumes that bundle holds a ControlUnit.
        presenter = new ControlUnitFirmwareUpdatePresenter(this, (ControlUnit) getArguments().getSerializable(KEY_CONTROL_UNIT));
        return presenter;
    }

    public void showModelChoice(List<String> models) {
        // The array keeps the dialog's indexes aligned with the model strings. For example, with
        // models ["A", "B"], tapping the second row gives selection 1 and sends "B" to
        // selectModel. The dialog opens with index 0 preselected.
        final String[] items = models.toArray(new String[]{});
        MessageUtils.showSelectionDialog(getContext(), "Scegli modello", items, 0, new MessageUtils.SelectionListener() {
            @Override
            public void onItemSelected(int selection) {
                presenter.selectModel(items[selection]);
            }
        });
    }

    public void showModularFirmwareDownloadWarning(Firmware firmware) {
        // Inflated with no parent because the layout becomes the dialog's content view, not a
        // child of this fragment's hierarchy.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_completion, null);

        ImageView iv = view.findViewById(R.id.iv_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        iv.setImageResource(R.drawable.ic_warning);
        tvTitle.setText(R.string.alert_generic_error_title);
        tvMessage.setText(R.string.control_unit_modular_firmware_update_warning);

        // Cancel only closes the dialog. Proceed closes it and then passes the same firmware back
        // to the presenter so it can continue with that download.
        new AlertDialog.Builder(requireContext())
          .setView(view)
          .setNegativeButton(R.string.alert_cancel, (dialog, id) -> {
              dialog.dismiss();
          })
          .setPositiveButton(R.string.alert_proceed_anyway, (dialog, id) -> {
              dialog.dismiss();
              presenter.onModularFirmwareDownloadWarningDismissal(firmware);
          })
          .show();
    }
}
