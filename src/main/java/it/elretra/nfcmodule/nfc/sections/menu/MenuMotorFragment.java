/*
 * Shows the motor's main menu as a single-section list. A header shows the model name, a picture,
 * a button that opens the save screen and an alert row, and below it comes one row per entry of
 * Motor.MENU, each of which opens its own settings activity. All data shown comes from the shared
 * Global.motorData, and the alert compares it with Global.lastData. The adapter is built in
 * onCreateView, notified in onResume so that edits made in the child activities show up on return,
 * and rebuilt from scratch by reloadUI; while Global.motorData is null nothing is bound.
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
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.sections.motor.advanced.AdvancedActivity;
import it.elretra.nfcmodule.nfc.sections.motor.diagnostics.DiagnosticsActivity;
import it.elretra.nfcmodule.nfc.sections.motor.general.GeneralActivity;
import it.elretra.nfcmodule.nfc.sections.motor.properties.PropertiesActivity;
import it.elretra.nfcmodule.nfc.sections.motor.speed.SpeedActivity;
import it.elretra.nfcmodule.nfc.sections.save.SaveActivity;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class MenuMotorFragment extends MenuFragment {
    private RecyclerView mRecyclerView;
    private SectionedRecyclerViewAdapter mAdapter;

    /**
     * Takes no arguments, so the fragment keeps no Bundle state and reads everything it shows from
     * Global.
     */
    public static MenuMotorFragment newInstance() {
        return new MenuMotorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nfc, container, false);
        mRecyclerView = v.findViewById(R.id.rv_list);
        mAdapter = new SectionedRecyclerViewAdapter();
        // One Section supplies both the header and every menu row, so the whole list is driven by
        // this single object.
        mAdapter.addSection(new Section());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onResume() {
        // mAdapter is only assigned in onCreateView, so this call relies on the view having been
        // created before the fragment resumes.
        super.onResume();
        // aggiorna l'adapter per recuperare le modifiche
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasDataChanged() {
        // Reports no change while either snapshot is missing, which keeps the header alert hidden
        // until both exist; otherwise Motor.hasDataChanged decides.
        if (Global.lastData != null && Global.motorData != null)
            return Motor.hasDataChanged(Global.lastData, Global.motorData);
        return false;
    }

    @Override
    public void reloadUI() {
        // The null check skips the rebuild if this is called before onCreateView, when
        // mRecyclerView is also still null. Replacing the adapter and layout manager, rather than
        // just notifying, forces every header and row to be bound again from scratch.
        if(mAdapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new SectionedRecyclerViewAdapter();
            mAdapter.addSection(new Section());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Inner, non-static class, so its binders can call getString, startActivity and hasDataChanged
     * on the enclosing fragment.
     */
    class Section extends StatelessSection {
        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_menu)
                    .headerResourceId(R.layout.fragment_nfc_header)
                    .build());
        }

        @Override
        public int getContentItemsTotal() {
            // The row count follows the MENU array, so any id added there gets a row and must be
            // handled by onBindItemViewHolder.
            return Motor.MENU.length;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // Without motor data the header keeps whatever the inflated layout or a previous bind
            // left in it.
            if (Global.motorData == null)
                return;

            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The model name is taken from the last path segment of the info's HTTP URL.
            // String.split drops trailing empty strings, so "a/b/" yields ["a", "b"] and "b" is
            // used, while "/" yields an empty array and the default name stays.
            String[] splitString = Global.motorData.getInfo().getHTTPURL().split("/");
            String modelName = getString(R.string.motor_model_name);
            if (splitString.length > 0) {
                String httpURL = splitString[splitString.length - 1];
                // An empty URL splits into a single empty string, which this check catches, so the
                // localized default name is kept.
                if (!httpURL.isEmpty())
                    modelName = Utils.dashedToCapitalized(httpURL);
            }

            headerHolder.ivModel.setImageResource(R.drawable.nfc_motor);
            headerHolder.tvModel.setText(modelName);
            headerHolder.llAlert.setVisibility(View.GONE);

            // The listener is set on every bind, and each assignment replaces the previous one, so
            // rebinding does not stack listeners.
            headerHolder.btSincronize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), SaveActivity.class);
                    // The extra tells SaveActivity it was opened from the motor menu; the remote
                    // menu uses the same key with DeviceType.REMOTE.
                    i.putExtra("device_type", DeviceType.MOTOR);
                    startActivity(i);
                }
            });

            // This check runs on every header bind, which is why the notifyDataSetChanged in
            // onResume is enough to show or hide the alert after edits.
            if (hasDataChanged())
                headerHolder.llAlert.setVisibility(View.VISIBLE);
            else
                headerHolder.llAlert.setVisibility(View.GONE);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // se i dati del motore sono null allora la UI non viene riempita
            if (Global.motorData == null)
                return;

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Row views are recycled, so visibility and subtitle styling are reset on each bind
            // before the case-specific values are applied.
            itemHolder.llTouch.setVisibility(View.VISIBLE);
            itemHolder.tvSubtitle.setTextColor(Color.BLACK);
            itemHolder.tvSubtitle.setAlpha(0.35f);
            // position counts within this section only, so it indexes MENU directly. Each known id
            // sets a title and icon, hides the subtitle and opens its own activity on tap.
            switch (Motor.MENU[position]){
                case Menu.GENERAL: {
                    itemHolder.tvItem.setText(getString(R.string.motor_menu_general));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_settings);
                    itemHolder.tvSubtitle.setVisibility(View.GONE);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), GeneralActivity.class));
                        }
                    });
                    break;
                }
                case Menu.SPEED: {
                    itemHolder.tvItem.setText(getString(R.string.motor_menu_speed));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_speed);
                    itemHolder.tvSubtitle.setVisibility(View.GONE);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), SpeedActivity.class));
                        }
                    });
                    break;
                }
                case Menu.ADVANCED: {
                    itemHolder.tvItem.setText(getString(R.string.motor_menu_advanced));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_advanced);
                    itemHolder.tvSubtitle.setVisibility(View.GONE);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), AdvancedActivity.class));
                        }
                    });
                    break;
                }
                case Menu.DIAGNOSTICS: {
                    itemHolder.tvItem.setText(getString(R.string.motor_menu_diagnostics));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_diagnostics);
                    itemHolder.tvSubtitle.setVisibility(View.GONE);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), DiagnosticsActivity.class));
                        }
                    });
                    break;
                }
                case Menu.PROPERTIES: {
                    itemHolder.tvItem.setText(getString(R.string.motor_menu_properties));
                    itemHolder.ivItem.setImageResource(R.drawable.nfc_ic_properties);
                    itemHolder.tvSubtitle.setVisibility(View.GONE);

                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), PropertiesActivity.class));
                        }
                    });
                    break;
                }
                // An unknown id sets only the error title; the icon, subtitle and listener stay as
                // this holder last had them.
                default: {
                    itemHolder.tvItem.setText(R.string.error);
                }
            }
        }

        /**
         * Looks up the header's views once per inflated header, so that binding does not repeat
         * the findViewById calls.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvModel;
            private final ImageView ivModel;
            private final Button btSincronize;
            private LinearLayout llAlert;
            private LinearLayout llAutomationName;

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
                // 255 * 0.05 is 12.75, which the cast truncates to 12, giving black at about 5%
                // opacity. It is set once here because every row gets the same divider color.
                view.findViewById(R.id.divider).setBackgroundColor(Color.argb(((int) (255 * 0.05)), 0, 0, 0));
            }
        }
    }
}
