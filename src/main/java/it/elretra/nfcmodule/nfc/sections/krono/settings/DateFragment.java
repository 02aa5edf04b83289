/*
 * Settings screen for the Krono clock, with a switch for automatic date, rows for date, time and
 * time zone, and a header alert shown while automatic mode is off. The rows come from
 * Krono.DATE_MENU, and every value is read from and written to Global.kronoData's settings. Taps
 * go to the host activity through ISettingsInterface, and onAttach throws if the host does not
 * implement it. Picker results come back through the public set methods, and each one stores its
 * value and then refreshes the whole adapter, so every row reads the settings again.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.devices.krono.data.Settings;
import it.elretra.nfcmodule.nfc.utils.Menu;

import java.util.Calendar;
import java.util.Date;

public class DateFragment extends Fragment {

    public static final String TAG = "DateFragment";
    /**
     * This no-op placeholder keeps the field non-null until onAttach installs the host activity.
     */
    private ISettingsInterface mListener = new ISettingsInterface() {
        @Override
        public void openDatePicker() {}

        @Override
        public void openTimePicker() {}

        @Override
        public void autoDate() {}

        @Override
        public void stopAutoDate() {}

        @Override
        public void openGmtPicker() {

        }

    };
    SectionedRecyclerViewAdapter mAdapter;

    /**
     * These hold the holders the Section bound last, and each bind overwrites them.
     */
    Section.ItemViewHolder mItemViewHolder;
    private Section.HeaderViewHolder mHeaderViewHolder;

    public static DateFragment newInstance() {
        Bundle args = new Bundle();

        DateFragment fragment = new DateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_date, container, false);

        final RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section(mAdapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails here. When the view already exists,
        // the list is redrawn so the rows bind against the new listener.
        if (context instanceof ISettingsInterface) {
            mListener = (ISettingsInterface) context;
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else
            throw new RuntimeException("You must implement ISettingsInterface interface in your activity");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the field means the fragment no longer holds a reference to the detached host.
        mListener = null;
    }
    /**
     * Year, month and day replace the stored date's fields while its time of day is kept. Month
     * uses Calendar's zero-based numbering, so 0 means January.
     */
    public void setDatePicker(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(Global.kronoData.getSettings().getDate());
        c.set(year, month, day);
        Global.kronoData.getSettings().setDate(c.getTime());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The stored year, month and day are kept, and hour, minute and second are replaced.
     * Milliseconds stay as they were, because the six-field Calendar.set does not touch them. For
     * example, a stored 08:15:42 given (21, 5, 0) becomes 21:05:00 on the same day.
     */
    public void setTimePicker(int hour, int minute, int s) {
        Date date = Global.kronoData.getSettings().getDate();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), hour, minute, s);
        Global.kronoData.getSettings().setDate(c.getTime());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This stores the chosen zone city, and the time zone row reads it back on the next bind.
     */
    public void setGmtPicker(Settings.City city) {
        Global.kronoData.getSettings().setCity(city);
        mAdapter.notifyDataSetChanged();
    }

    private String getDateString(Date date) {
        // Uses the short date pattern for the locale of the fragment's context.
        java.text.DateFormat f = DateFormat.getDateFormat(getContext());

        return f.format(date);
    }
    private String getTimeString(Date date) {
        // The time pattern follows the device's 12- or 24-hour preference.
        java.text.DateFormat f = DateFormat.getTimeFormat(getContext());

        return f.format(date);
    }

    /**
     * Shows the GPS error toast and turns automatic dating off in the settings. The posted refresh
     * then binds the switch unchecked and lets the manual rows leave their dimmed state.
     */
    public void setAutoOff() {
        Toast.makeText(getContext(), getString(R.string.nfc_settings_gps_error), Toast.LENGTH_SHORT).show();
        Global.kronoData.getSettings().setAutoDate(false);
        // Posted, because autoDate can call this while the list is binding the automatic row.
        if (getView() != null)
            getView().post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
    }

    /**
     * Picks the Settings.City entry nearest to the given position by straight-line distance in
     * metres. The search starts from ROMA with a 1e6 m (1000 km) cutoff, so a position more than
     * 1000 km from every city leaves ROMA in place. With cities 300 km and 1200 km away, the 300
     * km one is chosen. On a tie the earlier city is kept, because the comparison is strict.
     */
    public void setLocation(Location location) {
        Settings.City city = Settings.City.ROMA;
        Settings.City[] cities = Settings.City.values();
        double mindist = 1e6;
        for (Settings.City c : cities) {
            LocationObject tmp = new LocationObject(c, location);
            if (tmp.mDist < mindist) {
                city = tmp.mCity;
                mindist = tmp.mDist;
            }
        }

        Global.kronoData.getSettings().setCity(city);
    }

    private class LocationObject {
        Settings.City mCity;
        Location mLocation;
        double mDist;

        public LocationObject(Settings.City city, Location location) {
            mCity = city;
            mLocation = location;

            // A throwaway Location on the same provider carries the city's coordinates, so
            // Location.distanceTo can return the distance in metres.
            Location loc = new Location(mLocation.getProvider());
            loc.setLatitude(mCity.getLatitude());
            loc.setLongitude(mCity.getLongitude());

            mDist = mLocation.distanceTo(loc);
        }
    }

    /**
     * The section has one header, an alert shown only while automatic dating is off, and one
     * switch-style row for each id in mMenu.
     */
    private class Section extends StatelessSection {
        int[] mMenu = new int[0];
        /**
         * Tracks whether automatic dating is on. The automatic row resets it from the settings on
         * every bind, and the date, time and zone rows read it to dim themselves, so their look
         * depends on the automatic row having been bound first with the current setting.
         */
        boolean mAutomatic = Global.kronoData.isAutomaticData();
        /**
         * This is the fragment's adapter, used to redraw every row when the switch changes.
         */
        SectionedRecyclerViewAdapter mAdapter;

        public Section(SectionedRecyclerViewAdapter adapter) {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item_switch)
                    .headerResourceId(R.layout.element_alert_date)
                    .build());

            if (Global.kronoData!= null) {
                mMenu = Krono.DATE_MENU;
                mAutomatic = Global.kronoData.getSettings().isAutoDate();
            }
            mMenu = Krono.DATE_MENU;

            mAdapter = adapter;
        }

        @Override
        public int getContentItemsTotal() {
            return mMenu.length;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            mHeaderViewHolder = (HeaderViewHolder)holder;
            mHeaderViewHolder.setVisible(!Global.kronoData.getSettings().isAutoDate());
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            mItemViewHolder = (DateFragment.Section.ItemViewHolder) holder;

            // menu ids: 0 automatic, 1 time, 2 date, 3 time zone
            switch (mMenu[position]) {
                case Menu.Settings.AUTO_SETTINGS:
                    mItemViewHolder.tvName.setText(getResources().getString(R.string.nfc_settings_date_menu_auto));

                    mItemViewHolder.tvSub.setText(getResources().getString(R.string.nfc_settings_date_menu_auto_sub));
                    mItemViewHolder.swAction.setVisibility(View.VISIBLE);
                    mItemViewHolder.llTouch.setOnClickListener(null);
                    mItemViewHolder.llTouch.setEnabled(true);
                    mItemViewHolder.llTouch.setClickable(true);
                    mItemViewHolder.llTouch.setAlpha(1.0f);

                    // The old listener is removed before setChecked, so that syncing a recycled
                    // switch to the stored setting does not fire it and send autoDate or
                    // stopAutoDate again.
                    mItemViewHolder.swAction.setOnCheckedChangeListener(null);
                    if (Global.kronoData.getSettings().isAutoDate()) {
                        mItemViewHolder.swAction.setChecked(true);
                        mAutomatic = true;
                    } else {
                        mItemViewHolder.swAction.setChecked(false);
                        mAutomatic = false;
                    }

                    mItemViewHolder.swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The listener is told first, then the setting is stored, then the
                            // header and all rows are redrawn to show the new mode.
                            mAutomatic = isChecked;

                            if (mAutomatic) {
                                mListener.autoDate();
                            } else {
                                mListener.stopAutoDate();
                            }
                            Global.kronoData.getSettings().setAutoDate(isChecked);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    // While automatic mode is on, every bind of this row asks the host for an
                    // automatic date again, not only the first bind.
                    if (mAutomatic) {
                        mListener.autoDate();
                    }
                    break;
                case Menu.Settings.SELECT_DATE:
                    mItemViewHolder.tvName.setText(getResources().getString(R.string.nfc_settings_date_menu_date));
                    mItemViewHolder.swAction.setVisibility(View.GONE);

                    Date d = Global.kronoData.getSettings().getDate();
                    String sDate = getDateString(d);

                    mItemViewHolder.tvSub.setText(sDate);
                    // In automatic mode the manual row is dimmed to half opacity and disabled.
                    // Otherwise it is restored, because the holder may be recycled from a dimmed
                    // row.
                    if (mAutomatic) {
                        mItemViewHolder.llTouch.setAlpha(0.5f);
                        mItemViewHolder.llTouch.setEnabled(false);
                        mItemViewHolder.llTouch.setClickable(false);
                    } else {
                        mItemViewHolder.llTouch.setAlpha(1.0f);
                        mItemViewHolder.llTouch.setEnabled(true);
                        mItemViewHolder.llTouch.setClickable(true);
                    }
                    // A tap asks the host activity to show its date picker.
                    mItemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.openDatePicker();
                        }
                    });
                    break;
                case Menu.Settings.SELECT_TIME:
                    mItemViewHolder.tvName.setText(getResources().getString(R.string.nfc_settings_date_menu_time));
                    mItemViewHolder.swAction.setVisibility(View.GONE);

                    d = Global.kronoData.getSettings().getDate();
                    sDate = getTimeString(d);

                    mItemViewHolder.tvSub.setText(sDate);
                    // This row follows the same dimming rule as the date row, driven by
                    // mAutomatic.
                    if (mAutomatic) {
                        mItemViewHolder.llTouch.setAlpha(0.5f);
                        mItemViewHolder.llTouch.setEnabled(false);
                        mItemViewHolder.llTouch.setClickable(false);
                    } else {
                        mItemViewHolder.llTouch.setAlpha(1.0f);
                        mItemViewHolder.llTouch.setEnabled(true);
                        mItemViewHolder.llTouch.setClickable(true);
                    }
                    mItemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.openTimePicker();
                        }
                    });
                    break;
                case Menu.Settings.TIME_ZONE:
                    mItemViewHolder.tvName.setText(getResources().getString(R.string.nfc_settings_date_menu_time_zone));
                    mItemViewHolder.swAction.setVisibility(View.GONE);

                    Settings.City city = Global.kronoData.getSettings().getCity();

                    // The sign prefix is empty when getGmtSign() returns 1 and "+" for any other
                    // value, and the offset itself comes from getGmtDelay().
                    mItemViewHolder.tvSub.setText(getString(R.string.nfc_settings_date_gmt, city.getGmtSign() == 1 ? "" : "+", city.getGmtDelay()));
                    if (mAutomatic) {
                        mItemViewHolder.llTouch.setAlpha(0.5f);
                        mItemViewHolder.llTouch.setEnabled(false);
                        mItemViewHolder.llTouch.setClickable(false);
                    } else {
                        mItemViewHolder.llTouch.setAlpha(1.0f);
                        mItemViewHolder.llTouch.setEnabled(true);
                        mItemViewHolder.llTouch.setClickable(true);
                    }
                    mItemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null)
                                mListener.openGmtPicker();
                        }
                    });
                    break;
                // An id outside the four known ones only sets the error title, and the rest of the
                // recycled holder stays as it was.
                default:
                    mItemViewHolder.tvName.setText(R.string.error);
                    break;
            }
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout llAlert;

            private final TextView tvName;

            public HeaderViewHolder(View view) {
                super(view);

                llAlert = itemView.findViewById(R.id.alert);
                tvName = itemView.findViewById(R.id.tv_alert);
            }

            /**
             * GONE is used instead of INVISIBLE, so the hidden alert takes no space above the
             * rows.
             */
            public void setVisible(boolean visible) {
                if (visible)
                    llAlert.setVisibility(View.VISIBLE);
                else
                    llAlert.setVisibility(View.GONE);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvName;
            private final TextView tvSub;
            private final Switch swAction;
            private final LinearLayout llTouch;

            /**
             * The views come from element_list_item_switch, and the switch is made visible only on
             * the automatic row.
             */
            public ItemViewHolder(View view) {
                super(view);

                tvName = view.findViewById(R.id.tv_title);
                tvSub = view.findViewById(R.id.tv_subtitle);
                swAction = view.findViewById(R.id.sw_action);
                llTouch = view.findViewById(R.id.ll_touch);
            }
        }
    }

    /**
     * These are the callbacks the host activity must provide: three open pickers and two start or
     * stop automatic dating.
     */
    public interface ISettingsInterface {
        void openDatePicker();
        void openTimePicker();
        void openGmtPicker();
        void autoDate();
        void stopAutoDate();
    }
}
