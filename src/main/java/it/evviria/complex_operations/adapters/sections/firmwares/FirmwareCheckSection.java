/*
 * Renders a section with a header and exactly one row holding a button, using the sectioned
 * RecyclerView adapter library. A press on the button is forwarded to
 * FirmwaresCheckListener.checkUpdateClick. The section keeps the listener and a disable flag and
 * hands both to the row holder on each bind. The flag is read only at bind time, so after calling
 * disableActions the adapter must rebind the row before the button's enabled state changes.
 */
package it.evviria.complex_operations.adapters.sections.firmwares;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;

public class FirmwareCheckSection extends StatelessSection {

    private final FirmwaresCheckListener listener;
    /**
     * Read only in onBindItemViewHolder, so a change reaches the button only when the row is bound
     * again.
     */
    private boolean disableActions = false;

    public FirmwareCheckSection(FirmwaresCheckListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_firmare_check)
                .headerResourceId(R.layout.section_header)
                .build());

        this.listener = listener;
    }

    public void disableActions(boolean disable) {
        disableActions = disable;
    }

    @Override
    public int getContentItemsTotal() {
        // The count is fixed at one, so the button row is present whatever else the screen shows.
        return 1; // needs to return the total number of items to display with this section
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CheckViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewHolder creates only CheckViewHolder for this section's
        // items.
        CheckViewHolder viewHolder = (CheckViewHolder) holder;

        viewHolder.bind(listener, disableActions);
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

        headerHolder.bind(context.getString(R.string.section_online_firmware));
    }

    static class CheckViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by bind, not by the constructor; the click lambda reads this field when the
         * button is pressed, so it uses the listener stored by the latest bind.
         */
        private FirmwaresCheckListener listener;
        Button btCheck;

        CheckViewHolder(View view) {
            super(view);
            btCheck = view.findViewById(R.id.bt_check);
            // Registered once per holder because holders are recycled, and bind only swaps the
            // field the lambda reads.
            btCheck.setOnClickListener( v -> listener.checkUpdateClick());
        }

        void bind(FirmwaresCheckListener listener, boolean disableActions) {
            btCheck.setEnabled(!disableActions);
            this.listener = listener;
        }
    }

    public interface FirmwaresCheckListener {
        void checkUpdateClick();
    }

}
