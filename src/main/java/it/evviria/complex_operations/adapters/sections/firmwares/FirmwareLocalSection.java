/*
 * Lists downloaded firmware files, one row each, with an install button and, while an install
 * runs, one or two progress bars. The owner passes the list with updateLocal and can swap one
 * entry with updateInstallingItem as progress changes. Each bind reads the list together with the
 * disableActions and controlUnit flags. Row clicks go to LocalSectionListener: install passes the
 * DownloadedFirmware last bound to that row, and stop passes nothing. With controlUnit set, a
 * 0–100 progress value is split across two bars of 50 each, first the transfer and then the
 * upgrade. updateLocal must run before the adapter counts items, since the count calls list.size()
 * with no null check.
 */
package it.evviria.complex_operations.adapters.sections.firmwares;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;

import java.util.List;

public class FirmwareLocalSection extends Section {

    private final LocalSectionListener listener;

    /**
     * Holds the reference passed to updateLocal, so updateInstallingItem writes into the caller's
     * list; that list must support set.
     */
    private List<DownloadedFirmware> list;
    private boolean disableActions = false;
    /**
     * When true, rows switch to the two-bar progress layout and can show the warning label while
     * actions are disabled.
     */
    private boolean controlUnit = false;

    public FirmwareLocalSection(LocalSectionListener listener) {
        // Defaults to a section that is not a control unit and has actions enabled.
        this(listener,false,true);
    }

    public FirmwareLocalSection(LocalSectionListener listener, boolean controlUnit) {
        this(listener,controlUnit,true);
    }

    public FirmwareLocalSection(LocalSectionListener listener, boolean controlUnit, boolean enableActions) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_firmware_child)
                .headerResourceId(R.layout.section_header)
                .emptyResourceId(R.layout.section_empty)
                .build());

        this.listener = listener;
        this.controlUnit = controlUnit;
        // Stored inverted: enableActions true leaves the disable flag false.
        this.disableActions = !enableActions;
    }

    public void updateLocal(List<DownloadedFirmware> list) {
        this.list = list;
    }

    public void updateInstallingItem(int index, DownloadedFirmware firmware){
        // The index must lie in [0, size); for example, with three entries, index 3 makes a
        // standard List throw IndexOutOfBoundsException.
        list.set(index, firmware);
    }

    public void disableActions(boolean disable){
        disableActions = disable;
    }

    public List<DownloadedFirmware> getList() {
        return list;
    }

    @Override
    public int getContentItemsTotal() {
        // No null guard, unlike FirmwareOnlineSection, so a list must already be set when the
        // adapter asks for the count.
        return list.size(); // needs to return the total number of items to display with this section
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Every row holder gets the section's single listener when it is created.
        return new LocalViewHolder(view, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalViewHolder viewHolder = (LocalViewHolder) holder;

        viewHolder.bind(list.get(position), disableActions, controlUnit);
    }

    //
    // header
    //

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        Context context = holder.itemView.getContext();

        headerHolder.bind(context.getString(R.string.section_local_firmware));
    }

    static class LocalViewHolder extends RecyclerView.ViewHolder {

        TextView tvVersion;
        ImageView warning;
        TextView tvInstallLabel;
        Button btAction;
        TextView tvProgressLabel;
        ProgressBar progressbar;
        ImageButton btStop;
        Group progressGroup;
        TextView tvSecondProgressLabel;
        ProgressBar secondProgressbar;
        Group secondProgressGroup;
        TextView tvWarningLabel;
        /**
         * Set by each bind, so the install click always sends the firmware currently shown in this
         * recycled row.
         */
        private DownloadedFirmware firmware;

        LocalViewHolder(View view, LocalSectionListener listener) {
            super(view);
            tvVersion = view.findViewById(R.id.tv_version);
            warning = view.findViewById(R.id.warning);
            btAction = view.findViewById(R.id.bt_action);
            tvProgressLabel = view.findViewById(R.id.tvProgressLabel);
            progressbar = view.findViewById(R.id.progressbar);
            btStop = view.findViewById(R.id.bt_stop);
            tvInstallLabel = view.findViewById(R.id.tvInstallLabel);
            progressGroup = view.findViewById(R.id.progressGroup);
            secondProgressGroup = view.findViewById(R.id.secondProgressGroup);
            tvSecondProgressLabel = view.findViewById(R.id.tvSecondProgressLabel);
            secondProgressbar = view.findViewById(R.id.secondProgressbar);
            tvWarningLabel = view.findViewById(R.id.tvWarningLabel);

            // Each click listener is attached once per holder and reads the firmware field at
            // click time instead of capturing a value.
            btAction.setOnClickListener( v -> listener.onInstallFirmwareClick(firmware));
            btStop.setOnClickListener( v -> listener.onStopInstallationClick());
        }


        public void bind(DownloadedFirmware firmware, boolean disableActions, boolean controlUnit) {
            this.firmware = firmware;
            // A non-null update progress marks this firmware as being installed; a negative value
            // means progress is unknown.
            boolean installing = firmware.getUpdateProgress() != null;

            // For example, code ABC with version 2.1 gives the title "ABC - 2.1"; a null code
            // leaves just "2.1".
            String code = (firmware.getCode() != null) ? firmware.getCode() + " - " : "";
            String version = firmware.getFileName();

            // Version text comes from fwVersion if it is non-empty, else from version if it is
            // non-empty, else from the file name.
            if (firmware.getFwVersion() != null && !firmware.getFwVersion().isEmpty())
                version = firmware.getFwVersion();
            else if (firmware.getVersion() != null && !firmware.getVersion().isEmpty())
                version = firmware.getVersion();
            String title = String.format("%1$s%2$s",code,version);

            tvVersion.setText(title);
            warning.setVisibility( firmware.isTest() ? View.VISIBLE : View.GONE );

            btAction.setText( (installing) ? R.string.update_in_progress : R.string.firmware_install);
            btAction.setEnabled(!disableActions);
            // Lowering the alpha adds a visual cue on top of setEnabled, so disabled buttons look
            // faded.
            btAction.setAlpha( (disableActions) ? 0.7f : 1 );

            btStop.setVisibility((installing) ? View.VISIBLE : View.GONE);
            btStop.setEnabled(installing);

            // Shown only for a control unit whose actions are disabled while this row is not
            // installing.
            tvWarningLabel.setVisibility((controlUnit && disableActions && !installing) ? View.VISIBLE : View.GONE);

            progressGroup.setVisibility((installing) ? View.VISIBLE : View.GONE);
            progressbar.setIndeterminate(firmware.getUpdateProgress() != null && firmware.getUpdateProgress() < 0);
            // Reset to 100 on every bind because a recycled holder may still carry the max of 50
            // from a control-unit bind.
            progressbar.setMax(100);

            // Control-unit installs use two bars, transfer and then upgrade, each with a max of 50
            // so together they cover the 0–100 progress.
            if(installing && controlUnit) {
                tvProgressLabel.setText(R.string.control_unit_firmware_transfer_label);
                tvSecondProgressLabel.setText(R.string.control_unit_firmware_upgrade_label);
                secondProgressGroup.setVisibility(View.VISIBLE);
                secondProgressbar.setIndeterminate(firmware.getUpdateProgress() != null && firmware.getUpdateProgress() < 0);
                secondProgressbar.setMax(50);
                progressbar.setMax(50);
            } else {
                secondProgressGroup.setVisibility(View.GONE);
            }

            // The installing check short-circuits before unboxing getUpdateProgress, so null is
            // never unboxed. Negative values skip setProgress and leave the bar indeterminate.
            if(installing && firmware.getUpdateProgress() >= 0) {
                if (controlUnit) {
                    // Example: progress 70 gives the first bar min(50, 70) = 50, which is full,
                    // and the second max(0, 20) = 20; progress 30 gives 30 and 0.
                    int updateProgress = Math.min(50, firmware.getUpdateProgress());
                    int secondProgress = Math.max(0, firmware.getUpdateProgress() - 50);
                    progressbar.setProgress(updateProgress);
                    secondProgressbar.setProgress(secondProgress);
                }
                else
                    progressbar.setProgress(firmware.getUpdateProgress());
            }

        }

    }

    public interface LocalSectionListener {
        void onInstallFirmwareClick(DownloadedFirmware dfw);
        void onStopInstallationClick();
    }
}
