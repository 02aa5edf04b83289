/*
 * Shows a section with a header and one row that holds the installed firmware version.
 * updateInstalled stores the version string, and onBindItemViewHolder passes it to the row holder.
 * The holder swaps in a resource message when the value is null. Storing a new version does not
 * redraw anything; the row changes only when the adapter binds it again.
 */
package it.evviria.complex_operations.adapters.sections.firmwares;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;

public class FirmwareInstalledSection extends StatelessSection {

    /**
     * Null until updateInstalled is called, and null is shown as the missing-firmware message
     * instead of a version.
     */
    private String installedFw;

    public FirmwareInstalledSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_firmware_installed)
                .headerResourceId(R.layout.section_header)
                .build());
    }

    public void updateInstalled(String swVersion) {
        installedFw = swVersion;
    }

    @Override
    public int getContentItemsTotal() {
        // One row always, even with no version, so the missing-firmware message has a place to
        // appear.
        return 1; // needs to return the total number of items to display with this section
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new InstalledViewHolder( view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewHolder creates only InstalledViewHolder for this
        // section's items.
        InstalledViewHolder viewHolder = (InstalledViewHolder) holder;

        viewHolder.bind(installedFw);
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

        headerHolder.bind(context.getString(R.string.section_installed_firmware));
    }

    static class InstalledViewHolder extends RecyclerView.ViewHolder {

        TextView tvVersion;
        TextView tvDate;

        InstalledViewHolder(View view) {
            super(view);
            tvVersion = itemView.findViewById(R.id.tv_version);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

        public void bind(String installed) {
            // Only null triggers the missing-firmware string; an empty string is not null and sets
            // empty text.
            tvVersion.setText( installed == null ? itemView.getResources().getString(R.string.firmware_current_firmware_missing) : installed);
        }
    }
}
