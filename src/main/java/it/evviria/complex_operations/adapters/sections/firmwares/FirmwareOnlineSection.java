/*
 * Lists firmware available online, one row each, with a download button and a progress bar while
 * downloading. The section also has a footer retry button and an error text for its failed layout.
 * The owner sets the list with updateOnline, can replace entries with updateItem as download
 * progress changes, and toggles disableActions. The loading, empty and failed layouts given in the
 * constructor are picked by the library's section state, which no method here changes. Start and
 * stop clicks go to ClickListener with the Firmware last bound to that row, and the footer button
 * calls the FirmwaresCheckListener passed as retryListener.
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
import it.evviria.data.api.firmware.Firmware;

import java.util.List;

public class FirmwareOnlineSection extends Section {

    /**
     * Null until updateOnline is called; getContentItemsTotal counts null as zero rows.
     */
    private List<Firmware> onlineList = null;
    private boolean disableActions = false;
    private ClickListener listener;
    /**
     * Used only by the footer's button and passed to each footer holder when it is created.
     */
    private FirmwareCheckSection.FirmwaresCheckListener retryListener;

    public FirmwareOnlineSection(ClickListener listener, FirmwareCheckSection.FirmwaresCheckListener retryListener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_firmware_child)
                .headerResourceId(R.layout.section_header)
                .emptyResourceId(R.layout.section_empty)
                .loadingResourceId(R.layout.section_loading)
                .footerResourceId(R.layout.section_firmare_check)
                .failedResourceId(R.layout.section_error)
                .build());

        this.listener = listener;
        this.retryListener = retryListener;
    }

    public void updateOnline(List<Firmware> list) {
        onlineList = list;
    }

    public void disableActions(boolean disable){
        disableActions = disable;
    }

    public void updateItem(int index, Firmware firmware) {
        // Needs a non-null list from updateOnline and an index within it.
        onlineList.set(index, firmware);
    }

    @Override
    public int getContentItemsTotal() {
        // The null guard lets the adapter count this section before any list has arrived.
        return onlineList != null ? onlineList.size() : 0; // needs to return the total number of items to display with this section
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new OnlineViewHolder(view, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnlineViewHolder viewHolder = (OnlineViewHolder) holder;

        viewHolder.bind(onlineList.get(position), disableActions);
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

    //
    // footer
    //

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer reuses the check-button layout; bind then hides that layout's text view.
        return new FooterViewHolder(view, retryListener);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        Context context = holder.itemView.getContext();

        footerHolder.bind(context.getString(R.string.retry));
    }


    //
    // failed
    //

    @Override
    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new FailedViewHolder(view);
    }

    @Override
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
        FailedViewHolder failedHolder = (FailedViewHolder) holder;
        Context context = holder.itemView.getContext();

        failedHolder.bind(context.getString(R.string.online_firmware_error));
    }

    static class OnlineViewHolder extends RecyclerView.ViewHolder {

        TextView tvVersion;
        ImageView warning;
        TextView tvInstallLabel;
        Button btAction;
        TextView tvProgressLabel;
        ProgressBar progressbar;
        ImageButton btStop;
        Group progressGroup;
        private Firmware firmware;

        OnlineViewHolder(View view, ClickListener listener) {
            super(view);
            tvVersion = view.findViewById(R.id.tv_version);
            warning = view.findViewById(R.id.warning);
            btAction = view.findViewById(R.id.bt_action);
            tvProgressLabel = view.findViewById(R.id.tvProgressLabel);
            progressbar = view.findViewById(R.id.progressbar);
            btStop = view.findViewById(R.id.bt_stop);
            tvInstallLabel = view.findViewById(R.id.tvInstallLabel);
            progressGroup = view.findViewById(R.id.progressGroup);

            btAction.setOnClickListener(v -> listener.onStartDownloadClick(firmware));

            // Re-enables the download button right away, before the listener runs, so the row is
            // usable again without waiting for a rebind.
            btStop.setOnClickListener( v -> {
                btAction.setEnabled(true);
                listener.onStopDownloadClick(firmware);
            });
        }

        public void bind(Firmware firmware, boolean disableActions) {

            this.firmware = firmware;
            // A non-null download progress means a download is running.
            boolean isDownloading = (firmware.getDownloadProgress() != null);
            boolean isDownloaded  = firmware.isDownloaded();

            String code = (firmware.getCode() != null ) ? firmware.getCode() + " - " : "";
            // Only null is checked here, so an empty version string is shown as is, unlike the
            // local section, which falls back on empty strings.
            String version = (firmware.getVersion() != null) ? firmware.getVersion() : firmware.getFwVersion();
            String title = String.format("%1$s%2$s",code, version);
            tvVersion.setText(title);
            warning.setVisibility( (firmware.isTest()) ? View.VISIBLE : View.GONE );

            btAction.setText(R.string.firmware_download);

            setButtonsState(disableActions, isDownloaded, isDownloading);

            // The null check in isDownloading guards this unboxing, and the bar is updated only
            // during a download.
            if (isDownloading) progressbar.setProgress(firmware.getDownloadProgress());
        }

        private void setButtonsState(boolean disableActions, boolean isDownloaded, boolean isDownloading) {
            // Downloaded or disabled wins over downloading; for example, with isDownloading and
            // disableActions both true, the button is disabled and the progress is hidden.
            if ( isDownloaded || disableActions ) {
                // Download button disabled, no progress shown
                setDownloaded();
            }
            else if ( isDownloading ) {
                // Download in progress, progress shown
                setDownloading();
            }
            else {
                // Download button enabled
                setNoStatus();
            }
        }

        private void setNoStatus() {
            btAction.setEnabled(true);
            progressGroup.setVisibility(View.GONE);
        }

        private void setDownloaded() {
            btAction.setEnabled(false);
            progressGroup.setVisibility(View.GONE);
        }

        private void setDownloading() {
            btAction.setEnabled(false);
            progressGroup.setVisibility(View.VISIBLE);
        }

    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        Button button;
        FirmwareCheckSection.FirmwaresCheckListener listener;

        public FooterViewHolder(View view, FirmwareCheckSection.FirmwaresCheckListener listener) {
            super(view);
            textView = itemView.findViewById(R.id.text);
            button = itemView.findViewById(R.id.bt_check);
            this.listener = listener;
        }

        /**
         * The click listener is set again on each bind; the text view is hidden so only the
         * labeled button shows in the footer.
         */
        public void bind(String label) {
            textView.setVisibility(View.GONE);
            button.setText(label);
            button.setOnClickListener( v -> listener.checkUpdateClick());
        }
    }

    static class FailedViewHolder extends RecyclerView.ViewHolder {

        TextView tvError;

        public FailedViewHolder(View view) {
            super(view);
            tvError = itemView.findViewById(R.id.tvError);
        }

        /**
         * Receives the online_firmware_error string from onBindFailedViewHolder each time the
         * failed layout is bound.
         */
        public void bind(String label) {
            tvError.setText(label);
        }
    }

    public interface ClickListener {
        void onStartDownloadClick(Firmware firmware);
        void onStopDownloadClick(Firmware firmware);
    }
}
