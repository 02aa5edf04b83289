/*
 * Builds one section of a sectioned RecyclerView that lists backups under a single header whose
 * title comes from a string resource. Each row shows the date and time from the backup's
 * timestamp, its notes, and a checkbox that is visible only in delete mode. Tapping a row reports
 * the backup's local id, and tapping the checkbox stores the checked state on the Backup and
 * reports it. Delete mode is read at bind time, so rows must be rebound after setIsDeleteMode.
 */
package it.evviria.complex_operations.adapters.sections;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.evviria.base_settings.NiceDateUtils;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;
import it.evviria.data.tables.backup.Backup;

import java.util.Date;
import java.util.List;

public class BackupsSection extends StatelessSection {
    private final BackupSelectionListener listener;
    /**
     * Held as passed in; section positions index straight into it, and null yields an empty
     * section.
     */
    private final List<Backup> backups;
    /**
     * Starts false, so the checkboxes stay hidden until the owner turns on delete mode.
     */
    private boolean isDeleteMode;

    public BackupsSection(BackupSelectionListener listener, List<Backup> backups) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_backup_child)
                .headerResourceId(R.layout.section_header)
                .build());
        this.listener = listener;
        this.backups = backups;
    }

    public interface BackupSelectionListener {
        void onDeleteCheckedChanged(Backup backup);
        void onBackupClick(long id);
    }

    public void setIsDeleteMode(boolean isDeleteMode) {
        // Only stores the flag; visible rows change once they are bound again.
        this.isDeleteMode = isDeleteMode;
    }

    @Override
    public int getContentItemsTotal() {
        return backups != null? backups.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        Resources resources = headerHolder.itemView.getResources();
        headerHolder.bind(resources.getString(R.string.title_all_backups));
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new Holder(view, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder itemHolder = (Holder) holder;
        // position counts content items only, with the header excluded, so it indexes backups
        // directly.
        final Backup backup = backups.get(position);
        itemHolder.bind(isDeleteMode, backup);
        // Replaces the click listener set in bind with one that reports the same local id.
        itemHolder.itemView.setOnClickListener(v -> listener.onBackupClick(backup.getLocalId()));
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_type)
        TextView tvType;
        private final BackupSelectionListener listener;
        private Backup backup;

        Holder(View itemView, BackupSelectionListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind (boolean isDeleteMode, Backup backup) {
            this.backup = backup;
            checkBox.setVisibility(isDeleteMode? View.VISIBLE : View.GONE);
            // The checked state lives on the Backup, so a recycled row shows each backup's own
            // selection.
            checkBox.setChecked(backup.isChecked());
            Date date = new Date(backup.getTimestamp());
            tvDate.setText(NiceDateUtils.getDate(itemView.getContext(), date.getTime()));
            tvTime.setText(NiceDateUtils.getTime(itemView.getContext(), date.getTime()));
            tvText.setText(backup.getNotes());
            // The type label is always hidden in this list.
            tvType.setVisibility(View.GONE);
            itemView.setOnClickListener(view -> listener.onBackupClick(backup.getLocalId()));
        }

        @OnClick(R.id.checkbox)
        void onCheckboxClick() {
            // The click arrives after the checkbox has toggled, so its new state is copied onto
            // the Backup before the listener hears of it.
            backup.setChecked(checkBox.isChecked());
            listener.onDeleteCheckedChanged(backup);
        }
    }
}
