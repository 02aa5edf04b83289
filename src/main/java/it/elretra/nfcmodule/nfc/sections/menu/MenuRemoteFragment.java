/*
 * Shows the remote control's main menu: a header with the model name, a model-specific picture, a
 * save button and a change alert, then one row per entry of Remote.MENU. The rows show the
 * associated name, button count, battery level and serial number, all read from the shared
 * Global.remoteData. A tap on the name row goes to the inherited mListener, the buttons row opens
 * its own activity, and the battery and serial rows are display-only. As in the motor menu, the
 * adapter is created in onCreateView, notified in onResume and rebuilt by reloadUI, and nothing is
 * bound while Global.remoteData is null.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import it.elretra.nfcmodule.nfc.devices.remote.Remote;
import it.elretra.nfcmodule.nfc.sections.remote.buttons.ButtonsActivity;
import it.elretra.nfcmodule.nfc.sections.save.SaveActivity;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class MenuRemoteFragment extends MenuFragment {
    private RecyclerView mRecyclerView;
    private SectionedRecyclerViewAdapter mAdapter;

    public static MenuRemoteFragment newInstance() {
        return new MenuRemoteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nfc, container, false);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onResume() {
        // Relies on onCreateView having set mAdapter; notifying also re-runs the header bind, so
        // the change alert reflects edits made while away.
        super.onResume();
        // aggiorna l'adapter per recuperare le modifiche
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasDataChanged() {
        // Returns false until both the last saved data and the current remote data exist;
        // otherwise Remote.hasDataChanged decides.
        if (Global.lastData != null && Global.remoteData != null)
            return Remote.hasDataChanged(Global.lastData, Global.remoteData);
        return false;
    }

    @Override
    public void reloadUI() {
        // Skipped if the view was never created. Otherwise a fresh adapter and layout manager
        // force a full rebind of the header and every row.
        if(mAdapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new SectionedRecyclerViewAdapter();
            mAdapter.addSection(new Section());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    class Section extends StatelessSection {
        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_menu)
                    .headerResourceId(R.layout.fragment_nfc_header)
                    .build());
        }

        @Override
        public int getContentItemsTotal() {
            // One row per Remote.MENU entry; an id without a case below shows the error title.
            return Remote.MENU.length;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new MenuRemoteFragment.Section.HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // With no remote data the header keeps its inflated or previously bound content.
            if (Global.remoteData == null)
                return;

            MenuRemoteFragment.Section.HeaderViewHolder headerHolder = (MenuRemoteFragment.Section.HeaderViewHolder) holder;
            String modelName = Global.remoteData.getModelName();
            // An empty model name falls back to the localized default, so the title is never
            // blank.
            if(modelName.isEmpty())
                modelName = getString(R.string.remote_model_name);

            // Only the exact strings EDSWG and ONE3LR select a dedicated picture; any other name,
            // including the localized fallback, gets the generic remote image.
            if(modelName.equals("EDSWG"))
                headerHolder.ivModel.setImageResource(R.drawable.nfc_remote_edswg);
            else if(modelName.equals("ONE3LR"))
                headerHolder.ivModel.setImageResource(R.drawable.nfc_remote_one3lr);
            else
                headerHolder.ivModel.setImageResource(R.drawable.nfc_remote);
            headerHolder.tvModel.setText(modelName);
            headerHolder.llAlert.setVisibility(View.GONE);

            headerHolder.btSincronize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), SaveActivity.class);
                    // Same extra key the motor menu uses, here marking the save screen as opened
                    // for a remote.
                    i.putExtra("device_type", DeviceType.REMOTE);
                    startActivity(i);
                }
            });

            // Evaluated on every bind, so the alert follows the current comparison whenever the
            // adapter is notified.
            if(hasDataChanged())
                headerHolder.llAlert.setVisibility(View.VISIBLE);
            else
                headerHolder.llAlert.setVisibility(View.GONE);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new MenuRemoteFragment.Section.ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // se i dati del telecomando sono null allora la UI non viene riempita
            if (Global.remoteData == null)
                return;

            MenuRemoteFragment.Section.ItemViewHolder itemHolder = (MenuRemoteFragment.Section.ItemViewHolder) holder;
            // Recycled rows are reset to a visible touch area and a dimmed black subtitle before
            // each case applies its own values.
            itemHolder.llTouch.setVisibility(View.VISIBLE);
            itemHolder.tvSubtitle.setTextColor(Color.BLACK);
            itemHolder.tvSubtitle.setAlpha(0.35f);
            switch (Remote.MENU[position]){
                case Menu.NAME: {
                    itemHolder.tvItem.setText(getString(R.string.remote_menu_name));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_name);
                    // The hint shows only while the text is empty, so a remote with no associated
                    // name displays the "none" string instead.
                    itemHolder.tvSubtitle.setHint(R.string.remote_menu_name_none);

                    String associatedName = Global.remoteData.getInfo().getAssociatedName();
                    itemHolder.tvSubtitle.setText(associatedName);
                    // A long name is cut to one line with an ellipsis at the end instead of making
                    // the row taller.
                    itemHolder.tvSubtitle.setMaxLines(1);
                    itemHolder.tvSubtitle.setEllipsize(TextUtils.TruncateAt.END);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the other rows, this one starts no activity itself; it passes
                            // Menu.NAME to the listener inherited from MenuFragment.
                            mListener.onItemClick(Menu.NAME);
                        }
                    });
                    break;
                }
                case Menu.BUTTONS: {
                    itemHolder.tvItem.setText(getString(R.string.remote_menu_buttons));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_buttons);

                    // The subtitle is a button count: 3 when the model name is exactly EDSWG, and
                    // 4 for every other model.
                    if(Global.remoteData.getModelName().equals("EDSWG"))
                        itemHolder.tvSubtitle.setText(String.valueOf(3));
                    else
                        itemHolder.tvSubtitle.setText(String.valueOf(4));

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), ButtonsActivity.class));
                        }
                    });
                    break;
                }
                case Menu.BATTERY_LEVEL: {
                    itemHolder.tvItem.setText(getString(R.string.remote_menu_battery));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_battery);
                    // The percentage is passed as an argument to a format string that carries the
                    // unit.
                    itemHolder.tvSubtitle.setText(getString(R.string.remote_battery_with_unit, Global.remoteData.getInfo()
                            .getBatteryLevelPercent()));
                    // Battery and serial rows are informational, so their touch area is made
                    // non-clickable. When a holder is reused for another case, setOnClickListener
                    // makes it clickable again.
                    itemHolder.llTouch.setClickable(false);
                    itemHolder.llTouch.setFocusable(false);
                    break;
                }
                case Menu.SERIAL_NUMBER: {
                    itemHolder.tvItem.setText(getString(R.string.remote_menu_serial_number));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_serial_number);

                    // The raw serial bytes are shown as the hex string that Utils.bytesToHex
                    // builds.
                    byte[] serialNumber = Global.remoteData.getInfo().getSerialNumber();
                    String serialNumberHex = Utils.bytesToHex(serialNumber);

                    itemHolder.tvSubtitle.setText(serialNumberHex);
                    itemHolder.llTouch.setClickable(false);
                    itemHolder.llTouch.setFocusable(false);
                    break;
                }
                default: {
                    // Sets only the error title; the icon, subtitle and listener keep their
                    // previous values.
                    itemHolder.tvItem.setText(R.string.error);
                }
            }
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvModel;
            private final ImageView ivModel;
            private final Button btSincronize;
            private LinearLayout llAlert, llAutomationName;

            public HeaderViewHolder(View view) {
                super(view);
                tvModel = view.findViewById(R.id.tv_model);
                ivModel = view.findViewById(R.id.iv_model);
                btSincronize = view.findViewById(R.id.bt_sincronize);
                llAlert = view.findViewById(R.id.alert);
                llAutomationName = view.findViewById(R.id.nfc_automation_name);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvItem, tvSubtitle;
            private final ImageView ivItem;
            private final LinearLayout llTouch;

            public ItemViewHolder(View view) {
                super(view);
                llTouch = view.findViewById(R.id.ll_touch);
                tvItem = view.findViewById(R.id.tv_title);
                tvSubtitle = view.findViewById(R.id.tv_subtitle);
                ivItem = view.findViewById(R.id.iv_image);
                // Same divider as the motor menu: (int) (255 * 0.05) is 12, which gives black at
                // about 5% opacity.
                view.findViewById(R.id.divider).setBackgroundColor(Color.argb(((int) (255 * 0.05)), 0, 0, 0));
            }
        }
    }
}
