/*
 * Lays out a firmware update screen as a sectioned list: the installed version, the downloaded
 * firmwares, and a check row that is swapped for the online firmware list once a check starts. The
 * presenter from getBasePresenter is cast to each section's listener type, so it must implement
 * all three. It feeds results back through the package-private update handlers, and each handler
 * refreshes the whole list. While an install runs, the disabled flag turns off section actions and
 * makes back presses open an interruption dialog. The screen is kept on from onViewCreated until
 * onDestroyView.
 */
package it.evviria.complex_operations.screens.base.devices.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.BaseFragment;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareCheckSection;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareInstalledSection;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareLocalSection;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareOnlineSection;
import it.evviria.complex_operations.databinding.FragmentListBinding;
import it.evviria.data.api.firmware.Firmware;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;

import java.util.List;

import timber.log.Timber;

/**
 * Fragment to update firmware: it contains these sections
 * <p>
 * - installed firmware version
 * - downloaded firmwares
 * - a check section, replaced by the online downloadable firmwares after a check
 */
public abstract class BaseFirmwareUpdateFragment extends BaseFragment<FragmentListBinding> implements BackInterface {

    // Views
    private SectionedRecyclerViewAdapter adapter;

    // Sections
    private FirmwareInstalledSection installedSection;
    private FirmwareLocalSection localSection;
    /**
     * Created in setupViews but not added to the adapter until addOnlineFirmwaresSection swaps it
     * in for the check section.
     */
    private FirmwareOnlineSection onlineSection;
    private FirmwareCheckSection checkSection;

    // True while an installation is running, used to prevent some actions during update
    private boolean disabled;
    /**
     * Holds the most recently shown dialog. Each new alert overwrites it, and only this one is
     * dismissed in onDestroyView.
     */
    private AlertDialog alert;

    @Override
    protected FragmentListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Ensure the screen stay on while this page is active
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_firmware_update);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home action is consumed here without doing anything and never reaches the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract String getInterruptionMessage();

    protected abstract void exitFromInterruption();

    /**
     * Subclasses may override this to supply a different local section; setupViews passes it the
     * presenter as the listener.
     */
    protected FirmwareLocalSection getFirmwareLocalSection(FirmwareLocalSection.LocalSectionListener firmwaresLocalListener) {
        return new FirmwareLocalSection(firmwaresLocalListener);
    }

    @Override
    public void setupViews() {
        installedSection = new FirmwareInstalledSection();
        localSection = getFirmwareLocalSection(getFirmwaresLocalListener());
        onlineSection = new FirmwareOnlineSection(getFirmwaresOnlineListener(), getFirmwaresCheckListener());
        // The online section also receives the check listener, which is the same presenter object
        // as the other listeners.
        checkSection = new FirmwareCheckSection(getFirmwaresCheckListener());

        adapter = new SectionedRecyclerViewAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SectionsDividerDecorator(getContext(), R.drawable.divider_vertical, true));

        // ONLINE is not added here; addOnlineFirmwaresSection removes CHECK and adds it when a
        // check starts.
        adapter.addSection("INSTALLED", installedSection);
        adapter.addSection("LOCAL", localSection);
        adapter.addSection("CHECK", checkSection);
    }

    /**
     * Consume back action while an installation is running, asking for interruption
     *
     * @return true if an installation is running and the back action is consumed, false otherwise
     */
    @Override
    public boolean onBackPressed() {
        // If a firmware installation is running, prevent back action
        boolean canExit = (disabled && !showInterruptionAlertDialog());
        // showInterruptionAlertDialog returns false in every case and runs only when disabled is
        // true, so canExit equals disabled. During an install it is true, the back press is
        // consumed and the dialog opens; otherwise it is false.
        Timber.i("can go back %b", canExit);
        return canExit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing a still-open alert fires its dismiss listener. For the alerts built here,
        // that listener finishes the activity or calls exitFromInterruption.
        if (alert != null)
            alert.dismiss();
        // Clears the flag set in onViewCreated. requireActivity throws if the fragment is no
        // longer attached.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

// -------------------------------------------------------
// Handling update screen
// -------------------------------------------------------

//region Update handlers

    void setInstalledSection(String platformVersion) {
        installedSection.updateInstalled(platformVersion);
        notifyListChange();
    }

    void setLocalSection(List<DownloadedFirmware> firmwares) {
        // An empty list gives EMPTY and any other list gives LOADED. The list must not be null,
        // because isEmpty is called on it.
        localSection.setState(firmwares.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        localSection.updateLocal(firmwares);
        notifyListChange();
    }

    void addOnlineFirmwaresSection() {
        try {
            // If either call throws, the rest of the try block is skipped. The state change below
            // still runs, so every check shows the online section as loading.
            adapter.removeSection("CHECK");
            adapter.addSection("ONLINE", onlineSection);
        } catch (IllegalArgumentException ignored) {
            // section already added
        }
        onlineSection.setState(Section.State.LOADING);
        notifyListChange();
    }

    void showOnlineFirmwares(List<Firmware> firmwares) {
        // Null and empty both give EMPTY; the presenter's 404 path passes null to reach this case.
        onlineSection.setState(firmwares == null || firmwares.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        // Runs before updateOnline, so the section receives the list with its downloaded flags
        // already set.
        isAlreadyDownloaded(firmwares);
        onlineSection.updateOnline(firmwares);
        notifyListChange();
    }

    /**
     * Sets the downloaded flag on each online firmware whose id matches the server id of an entry
     * currently in localSection. This changes the caller's objects in place. For example, online
     * ids 5 and 7 checked against local server ids 7 and 9 mark only id 7.
     */
    private void isAlreadyDownloaded(List<Firmware> onlineFirmwares) {
        if (onlineFirmwares != null) {
            for (Firmware firmware : onlineFirmwares) {
                for (DownloadedFirmware localFirmware : localSection.getList()) {
                    if (localFirmware.getServerId() == firmware.getId()) {
                        firmware.setDownloaded(true);
                        break;
                    }
                }

            }
        }
    }

    void updateOnlineItem(int position, Firmware firmware) {
        onlineSection.updateItem(position, firmware);
        notifyListChange();
    }

    void disableAllItems() {
        // Set before the sections are disabled, so onBackPressed starts opening the interruption
        // dialog. Only confirming that dialog clears it again.
        disabled = true;
        checkSection.disableActions(true);
        localSection.disableActions(disabled);
        onlineSection.disableActions(disabled);
        notifyListChange();
    }

    void showOnlineErrors() {
        onlineSection.setState(Section.State.FAILED);
        notifyListChange();
    }

    void updateInstallingItem(int position, DownloadedFirmware firmware) {
        localSection.updateInstallingItem(position, firmware);
        notifyListChange();
    }

    public void disableCheckSection() {
        checkSection.disableActions(true);
        notifyListChange();
    }

    public void showAlertDialogCompleteUpdate() {
        // Skipped when the fragment is detached, and in that case alert keeps its previous value.
        if (isAdded() && getContext() != null) {
            alert = MessageUtils.showSimpleAlert(
                    getContext(),
                    getString(R.string.alert_firmware_upgrade_completed_title),
                    getString(R.string.alert_firmware_upgrade_completed_msg)
            );
            alert.setOnDismissListener(dialog -> finishActivity());
        }
    }

    public void showAlertStopInstallation() {
        if (isAdded() && getContext() != null) {
            alert = MessageUtils.showSimpleAlert(
                    getContext(),
                    getString(R.string.firmware_upgrade_stop_message),
                    getString(R.string.alert_firmware_upgrade_completed_msg)
            );
            alert.setOnDismissListener(dialog -> finishActivity());
        }

    }

    public void showAlertInstallationError() {
        if (isAdded() && getContext() != null) {
            alert = MessageUtils.showSimpleAlert(
                    getContext(),
                    getString(R.string.firmware_upgrade_error_title),
                    getString(R.string.firmware_upgrade_error_message)
            );
            // Unlike the other two alerts, this one calls the subclass's exitFromInterruption
            // instead of finishing the activity.
            alert.setOnDismissListener(dialog -> exitFromInterruption());
        }
    }

    boolean showInterruptionAlertDialog() {
        if (isAdded() && getContext() != null) {
            // The confirm action clears disabled before calling the presenter, so later back
            // presses are no longer consumed. The presenter stops the uploader and exits only if
            // getFirmwareUploader returns one.
            alert = MessageUtils.showRebootDialog(
                    getContext(),
                    getString(R.string.alert_exit_firmware_upgrade_title),
                    getInterruptionMessage(),
                    () -> {
                        disabled = false;
                        ((BaseFirmwareUpdatePresenter) getBasePresenter()).onConfirmStopInstallationClick();
                    }
            );
        }
        // Returns false whether or not the dialog was shown; onBackPressed relies on this to
        // consume the back action.
        return false;
    }

//endregion

    private void notifyListChange() {
        // Decorations are invalidated on every change so the dividers are recomputed for the new
        // rows.
        binding.recyclerView.invalidateItemDecorations();
        adapter.notifyDataSetChanged();
    }

// -------------------------------------------------------
// Helpers:
// - generics and helpers
// -------------------------------------------------------

//region Helpers

    private FirmwareCheckSection.FirmwaresCheckListener getFirmwaresCheckListener() {
        // The cast throws ClassCastException if the presenter does not implement this listener;
        // the same holds for the two helpers below.
        return (FirmwareCheckSection.FirmwaresCheckListener) getBasePresenter();
    }

    private FirmwareLocalSection.LocalSectionListener getFirmwaresLocalListener() {
        return (FirmwareLocalSection.LocalSectionListener) getBasePresenter();
    }

    private FirmwareOnlineSection.ClickListener getFirmwaresOnlineListener() {
        return (FirmwareOnlineSection.ClickListener) getBasePresenter();
    }

    //endregion
    private void finishActivity() {
        requireActivity().finish();
    }

}
