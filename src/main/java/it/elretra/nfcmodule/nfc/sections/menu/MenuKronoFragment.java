/*
 * Shows the krono device menu as a single section in a RecyclerView. The section has a header with
 * the model text and image, a button that opens SaveActivity, and an alert shown when the data
 * differs from Global.lastData. Below the header is one row for each entry of Krono.MENU. Rows
 * read counts and flags from Global.kronoData when they are bound and open the matching krono
 * screen when tapped. Because values are read at bind time, onResume notifies the adapter so that
 * edits made in other activities appear on return, while reloadUI replaces the adapter entirely.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.DeviceType;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.sections.krono.channels.ChannelsActivity;
import it.elretra.nfcmodule.nfc.sections.krono.devices.DevicesActivity;
import it.elretra.nfcmodule.nfc.sections.krono.events.EventsActivity;
import it.elretra.nfcmodule.nfc.sections.krono.logs.LogsActivity;
import it.elretra.nfcmodule.nfc.sections.krono.settings.SettingsActivity;
import it.elretra.nfcmodule.nfc.sections.save.SaveActivity;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class MenuKronoFragment extends MenuFragment {

    private RecyclerView mRecyclerView;
    private SectionedRecyclerViewAdapter mAdapter;



    /**********************************************************************************************
     * Static constructor methods
     **********************************************************************************************/

    public static MenuKronoFragment newInstance() {
        return new MenuKronoFragment();
    }



    /**********************************************************************************************
     * Fragment life cycle methods
     **********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_nfc layout supplies the rv_list RecyclerView that the section is added to.
        View view = inflater.inflate(R.layout.fragment_nfc, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        mAdapter = new SectionedRecyclerViewAdapter();

        // Sections
        mAdapter.addSection(new Section());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume refreshes the counts, the settings subtitle and the change alert
        // after returning from a sub-screen.
        mAdapter.notifyDataSetChanged();
    }



    /**********************************************************************************************
     * Custom methods
     **********************************************************************************************/

    @Override
    public boolean hasDataChanged() {
        // A change can only be judged when both the lastData snapshot and the current kronoData
        // exist; otherwise this returns false, and MenuActivity then exits on back without asking.
        if (Global.lastData != null && Global.kronoData != null) {
            return (Krono.hasDataChanged(Global.lastData, Global.kronoData));
        }
        return false;
    }

    @Override
    public void reloadUI() {
        // Does nothing before onCreateView has created the adapter. After that it installs a fresh
        // adapter and layout manager, so every view holder is created and bound again.
        if (mAdapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new SectionedRecyclerViewAdapter();

            // Sections
            mAdapter.addSection(new Section());

            mRecyclerView.setAdapter(mAdapter);
        }
    }



    /**********************************************************************************************
     * Section
     **********************************************************************************************/

    class Section extends StatelessSection {

        public Section() {
            // Item rows use element_list_menu and the header uses fragment_nfc_header; the section
            // is stateless, so it always shows its content.
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_menu)
                    .headerResourceId(R.layout.fragment_nfc_header)
                    .build());
        }

        @Override
        public int getContentItemsTotal() {
            // One row for each Krono.MENU entry; onBindItemViewHolder uses the row position as a
            // direct index into that array.
            return Krono.MENU.length;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // If the data set has been cleared, the header keeps whatever it showed before.
            if (Global.kronoData == null)
                return;

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // These defaults cover any model value other than 1, 2 or 3. For example, model 1
            // switches to the nfc_krono_6_channels image, while models 2 and 3 keep the
            // single-channel image with their own text.
            String headerText = getString(R.string.nfc_krono_model_generic);
            int headerImage = R.drawable.nfc_krono_1_channel;
            short mode = Global.kronoData.getSettings().getModel();

            if (mode == 1) {
                headerText = getString(R.string.nfc_krono_model_6ww);
                headerImage = R.drawable.nfc_krono_6_channels;
            } else if (mode == 2) {
                headerText = getString(R.string.nfc_krono_model_1ww);
                headerImage = R.drawable.nfc_krono_1_channel;
            } else if (mode == 3) {
                headerText = getString(R.string.nfc_krono_model_1wc);
                headerImage = R.drawable.nfc_krono_1_channel;
            }

            headerViewHolder.ivModel.setImageResource(headerImage);
            headerViewHolder.tvModel.setText(headerText);

            // The listener is set again on every bind. It passes DeviceType.KRONO under the same
            // device_type key that MenuActivity uses for ResetActivity.
            headerViewHolder.btSincronize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SaveActivity.class);
                    intent.putExtra("device_type", DeviceType.KRONO);
                    startActivity(intent);
                }
            });

            // The alert reflects hasDataChanged at bind time, so it only updates when the adapter
            // rebinds, as it does in onResume.
            if (hasDataChanged()) headerViewHolder.llAlert.setVisibility(View.VISIBLE);
            else headerViewHolder.llAlert.setVisibility(View.GONE);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (Global.kronoData == null)
                return;

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Holders are recycled, so visibility, colour and alpha are reset on every bind before
            // a case below changes them. Without this reset, a row hidden for model 3 or a red,
            // fully opaque settings subtitle could carry over to another position.
            itemViewHolder.llTouch.setVisibility(View.VISIBLE);
            itemViewHolder.tvSubtitle.setTextColor(Color.BLACK);
            itemViewHolder.tvSubtitle.setAlpha(.35f);

            // Krono.MENU maps the row position to a Menu constant, so rows appear in array order
            // and the switch selects the content for each one.
            switch (Krono.MENU[position]) {
                case Menu.CHANNELS: // Channels
                    // For model 3 the channels row is hidden by collapsing its touch area, and its
                    // texts and listener are left unset.
                    if (Global.kronoData.getSettings().getModel() == 3) {
                        itemViewHolder.llTouch.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.tvItem.setText(getString(R.string.nfc_menu_channels));
                        itemViewHolder.ivItem.setImageResource(R.drawable.nfc_ic_channels);
                        // The channel count from the settings is formatted into the
                        // nfc_menu_channels_num string.
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_channels_num, Global.kronoData.getSettings().getNumChannels()));
                        itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), ChannelsActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                case Menu.DEVICES: // Devices
                    // The same model 3 rule also hides the devices row.
                    if (Global.kronoData.getSettings().getModel() == 3) {
                        itemViewHolder.llTouch.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.tvItem.setText(getString(R.string.nfc_menu_devices));
                        itemViewHolder.ivItem.setImageResource(R.drawable.nfc_ic_devices);
                        // Only non-empty devices are counted in the subtitle.
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_devices_num, Global.kronoData.getNumNonEmptyDevices()));
                        itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), DevicesActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                case Menu.EVENTS: // Events
                    itemViewHolder.tvItem.setText(getString(R.string.nfc_menu_events));
                    itemViewHolder.ivItem.setImageResource(R.drawable.nfc_ic_events);
                    // Only non-empty events are counted.
                    itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_events_num, Global.kronoData.getNumNonEmptyEvents()));
                    itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(getContext(), EventsActivity.class);
                                startActivity(intent);
                            }
                    });
                    break;
                case Menu.SETTINGS: // Settings
                    itemViewHolder.tvItem.setText(getString(R.string.nfc_menu_settings));
                    itemViewHolder.ivItem.setImageResource(R.drawable.nfc_ic_settings);
                    itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), SettingsActivity.class);
                            startActivity(intent);
                        }
                    });
                    // With automatic data the subtitle shows the central-model note in the faded
                    // black set above. Otherwise it turns red at full opacity to ask for
                    // verification.
                    if (Global.kronoData.isAutomaticData()) {
                        itemViewHolder.tvSubtitle.setTextColor(Color.BLACK);
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_settings_data_central_model));
                    } else {
                        itemViewHolder.tvSubtitle.setTextColor(Color.RED);
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_settings_data_verify));
                        itemViewHolder.tvSubtitle.setAlpha(1f);
                    }
                    break;
                case Menu.LOGS: // Logs
                    itemViewHolder.tvItem.setText(getString(R.string.nfc_menu_logs));
                    itemViewHolder.ivItem.setImageResource(R.drawable.nfc_ic_log);
                    int numLogs = Global.kronoData.getNumNonEmptyLogs();
                    // Zero logs get their own message instead of a count of 0 formatted into the
                    // number string.
                    if (numLogs == 0)
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_logs_no_log));
                    else
                        itemViewHolder.tvSubtitle.setText(getString(R.string.nfc_menu_logs_num, numLogs));
                    itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), LogsActivity.class);
                            startActivity(intent);
                        }
                    });

                    break;
                default:
                    // Any other constant sets only the title; the icon, subtitle and listener keep
                    // whatever the recycled holder last showed.
                    itemViewHolder.tvItem.setText(R.string.error);
                    break;
            }
        }


        /******************************************************************************************
         * Header view holder
         ******************************************************************************************/

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvModel;
            private final ImageView ivModel;
            private final Button btSincronize;
            /**
             * The alert row is toggled between VISIBLE and GONE in onBindHeaderViewHolder.
             */
            private LinearLayout llAlert;
            private LinearLayout llAutomationName;

            public HeaderViewHolder(View view) {
                super(view);

                tvModel = (TextView) view.findViewById(R.id.tv_model);
                ivModel = (ImageView) view.findViewById(R.id.iv_model);
                btSincronize = (Button) view.findViewById(R.id.bt_sincronize);
                llAlert = (LinearLayout) view.findViewById(R.id.alert);
                llAutomationName = (LinearLayout) view.findViewById(R.id.nfc_automation_name);
            }
        }



        /******************************************************************************************
         * Item view holder
         ******************************************************************************************/

        class ItemViewHolder extends RecyclerView.ViewHolder {

            /**
             * Tap target for the whole row; the model 3 cases hide this layout to remove a row.
             */
            private final LinearLayout llTouch;
            private final ImageView ivItem;
            private final TextView tvItem;
            private final TextView tvSubtitle;

            public ItemViewHolder(View view) {
                super(view);

                llTouch = (LinearLayout) view.findViewById(R.id.ll_touch);
                tvItem = (TextView) view.findViewById(R.id.tv_title);
                tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
                ivItem = (ImageView) view.findViewById(R.id.iv_image);
                View divider = view.findViewById(R.id.divider);
                // The divider is black at alpha 12 out of 255, giving a faint line that is set in
                // code for every row.
                divider.setBackgroundColor(Color.argb(12, 0, 0 , 0));

            }
        }

    }

}
