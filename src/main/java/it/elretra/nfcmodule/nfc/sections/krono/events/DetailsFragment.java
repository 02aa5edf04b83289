/*
 * Edits one event of the device data held in Global.kronoData, picked by its position in the event
 * list, on a single sectioned RecyclerView. The one Section has a header with the label field, one
 * row per active channel, and a footer. The footer holds the sensor, astronomical/timed,
 * sunrise/sunset, offset, time, weekday and vacation controls, plus the add, duplicate and remove
 * buttons, and every control writes straight into the shared Event. The screen opens in add mode
 * when the event slot is empty and in update mode otherwise; validation (a label, at least one
 * channel, at least one day) gates adding and leaving update mode. Pickers and the channel editor
 * are opened through the host's Interaction callbacks, and setPickerValue and setTime take their
 * results, which works only once the footer has been bound.
 */
package it.elretra.nfcmodule.nfc.sections.krono.events;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomFragment;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.Event;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.EventCmd;
import it.elretra.nfcmodule.nfc.utils.Utils;
import it.evviria.commons.widgets.DayCheckView;
import it.evviria.commons.widgets.DaysSelectionView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The host activity must implement Interaction. mEvent is the list element itself, not a copy, so
 * any edit made here is already in Global.kronoData when the screen closes.
 */
public class DetailsFragment extends CustomFragment {
    public static final String TAG = "E/details";
    private static final String STATE = "STATE";
    private static final String EVENT_POSITION = "eventPosition";

    /**
     * Spinner positions; each pair must match the order of the arrays built in onCreateView,
     * because the selection listeners compare against these values.
     */
    private static final int SUNRISE_POS = 0;
    private static final int SUNSET_POS = 1;

    private static final int BEFORE_POS = 0;
    private static final int AFTER_POS = 1;

    private static final int ON_POS = 0;
    private static final int OFF_POS = 1;

    private static final int ASTRO_POS = 0;
    private static final int TIMED_POS = 1;

    private static final int STATE_ADD = 0;
    private static final int STATE_UPDATE = 1;

    /**
     * Cap on used event slots; Duplicate refuses once Global.kronoData reports this many non-empty
     * events.
     */
    private static final int EVENT_COUNT_NUMBER = 30;
    /**
     * Labels longer than this are cut by filterLabelText, e.g. twelve letters keep only the first
     * ten.
     */
    private static final int LABEL_MAX_LENGTH = 10;

    /**
     * Either STATE_ADD or STATE_UPDATE; it decides the title, which footer buttons are shown and
     * what the back press does.
     */
    private int mState;
    /**
     * Filled in onCreateView at the *_POS indices; the spinners themselves use the adapters built
     * from separate arrays there, not these lists.
     */
    ArrayList<String> mSensorArrayString = new ArrayList<>();
    private ArrayAdapter mSpiSensAdapter;

    ArrayList<String> mMovDay = new ArrayList<>();
    private ArrayAdapter mSpiMovAdapter;

    ArrayList<String> mSunSunString = new ArrayList<>();
    private ArrayAdapter mSpiSunSunAdapter;

    ArrayList<String> mBeforeAfter = new ArrayList<>();
    private ArrayAdapter mSpiBeforeAfterAdapter;

    private Interaction mListener;
    private Event mEvent;
    /**
     * Stays false until a save attempt fails validation; after that, binding and editing show the
     * error icons for data that is still missing.
     */
    private boolean mShowErrors;
    /**
     * Stays -1 until read from the arguments or saved state; used as the index into the event list
     * and passed back to the host.
     */
    private int mEventPosition = -1;

    SectionedRecyclerViewAdapter adapter;

    /**
     * Set each time the header or footer is bound; the public methods below read them, so they
     * fail if called before binding.
     */
    Section.HeaderViewHolder mHeaderViewHolder;
    Section.FooterViewHolder mFooterViewHolder;


    public static DetailsFragment newInstance(int eventPosition) {
        Bundle args = new Bundle();
        args.putInt(EVENT_POSITION, eventPosition);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return  fragment ;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without Interaction fail at attach time rather than on the
        // first callback.
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        }
        else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEventPosition = getArguments().getInt(EVENT_POSITION);
        }
        // The saved value overrides the argument, so a recreated fragment reopens the same event.
        if (savedInstanceState != null) {
            mEventPosition = savedInstanceState.getInt(EVENT_POSITION);
        }
        // Reads the live list entry; every control on this screen writes into this object
        // directly.
        mEvent = Global.kronoData.getEvents().get(mEventPosition);
        // A restored screen keeps the mode it was opened with; a fresh one follows whether the
        // slot is empty.
        if (savedInstanceState != null) {
            mState = savedInstanceState.getInt(STATE);
        }
        else if (mEvent.getIsEmpty()){
            mState = STATE_ADD;
        }
        else{
            mState = STATE_UPDATE;
        }
        // Error icons stay hidden until the user first tries to save with missing data.
        mShowErrors = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mState == STATE_ADD){
            mListener.setTitle(getString(R.string.nfc_events_add_title));
        }
        else if (mState == STATE_UPDATE){
            mListener.setTitle(getString(R.string.nfc_events_details_title));
        }

        // Each adapter's array order matches the *_POS constants, so position 0 or 1 in a listener
        // maps to those constants.
        mSpiSensAdapter = new ArrayAdapter<>(requireActivity(), R.layout.element_spinner_textview, new String[]{getString(R.string.nfc_events_detail_on), getString(R.string.nfc_events_detail_off)});
        mSpiMovAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{getString(R.string.nfc_events_details_astro), getString(R.string.nfc_events_details_timed)});
        mSpiSunSunAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{getString(R.string.nfc_events_details_sunrise), getString(R.string.nfc_events_details_sunset)});
        mSpiBeforeAfterAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{getString(R.string.nfc_events_details_before), getString(R.string.nfc_events_details_after)});

        View root = inflater.inflate(R.layout.fragment_events_details, container, false);
        RecyclerView recyclerView =
                root.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new Section is built for every view creation, which re-reads the event's active
        // channels at that moment.
        adapter = new SectionedRecyclerViewAdapter();

        adapter.addSection(new Section());

        mSensorArrayString.clear();
        mSensorArrayString.add(ON_POS, getString(R.string.nfc_events_detail_on));
        mSensorArrayString.add(OFF_POS, getString(R.string.nfc_events_detail_off));
        mMovDay.clear();
        mMovDay.add(ASTRO_POS, getString(R.string.nfc_events_details_astro));
        mMovDay.add(TIMED_POS, getString(R.string.nfc_events_details_timed));

        mSunSunString.clear();
        mSunSunString.add(SUNRISE_POS, getString(R.string.nfc_events_details_sunrise));
        mSunSunString.add(SUNSET_POS, getString(R.string.nfc_events_details_sunset));
        mBeforeAfter.clear();
        mBeforeAfter.add(BEFORE_POS, getString(R.string.nfc_events_details_before));
        mBeforeAfter.add(AFTER_POS, getString(R.string.nfc_events_details_after));

        recyclerView.setAdapter(adapter);
        return  root;
    }

    /**
     * Callbacks the host must provide. openPicker and openTimePicker receive the current hour and
     * minute of the event's date field, and openChannel receives the real channel index rather
     * than the row position.
     */
    interface Interaction{
        void addChannel(int eventPosition);
        void openChannel(int eventPosition, int channel);
        void openPicker(int h, int m);
        void openTimePicker(int h, int m);
        void backToList();
        void setTitle(String title);
    }

    /**
     * Drops everything except ASCII letters and digits, cuts to LABEL_MAX_LENGTH and uppercases.
     * For example "ab-c 12" becomes "ABC12", and "è1" becomes "1", because accented letters pass
     * the field's input filter but not this pattern.
     */
    private String filterLabelText (String label) {
        String regExp = "[^a-zA-Z0-9]";
        String result = label.replaceAll(regExp, "");
        result = result.substring(0, Math.min(result.length(), LABEL_MAX_LENGTH));

        return result.toUpperCase();
    }

    private boolean checkLabel(String label){
        if (label.isEmpty()) {
            return false;
        }
        return true;
    }

    private boolean checkChannelCount(int activeChannelCount){
        if (activeChannelCount == 0) {
            return false;
        }
        return true;
    }

    /**
     * Looks only at the first seven entries: any true day passes and an all-false week fails. The
     * list must hold at least seven items.
     */
    private boolean checkDays(List<Boolean> days){
        for (int i = 0; i < 7; i++){
            if (days.get(i)){
                return true;
            }
        }
        return false;
    }

    /**
     * All three rules must hold; an empty label, zero channels or no selected day each fail the
     * event.
     */
    private boolean checkData(String label, int activeChannelCount, List<Boolean> days){
        return checkLabel(label) && checkChannelCount(activeChannelCount) && checkDays(days);
    }

    /**
     * Validates the event as stored, which may differ from the on-screen text after label
     * filtering.
     */
    public boolean checkEvent() {
        return checkData(mEvent.getLabel(), mEvent.getNumActiveChannels(), Utils.asList(mEvent.getDays()));
    }

    /**
     * Shows an icon for each missing piece and sets mShowErrors, so later binds and edits keep the
     * icons in step. Both the header and footer holders must already be bound.
     */
    public void signalFillingErrors(){
        if (!checkLabel(mEvent.getLabel())){
            mHeaderViewHolder.mEditTextError.setVisibility(View.VISIBLE);
        }
        if (!checkChannelCount(mEvent.getNumActiveChannels())){
            mFooterViewHolder.tvAddError.setVisibility(View.VISIBLE);
        }
        if (!checkDays(Utils.asList(mEvent.getDays()))){
            mFooterViewHolder.dsvDaysError.setVisibility(View.VISIBLE);
        }
        Utils.toast(getContext(), getString(R.string.nfc_events_details_add_all_data), Toast.LENGTH_SHORT);
        mShowErrors = true;
    }

    /**
     * Stores the picked hours and minutes as minutes since midnight, e.g. 1 and 15 give 75, then
     * shows "01:15" as the offset spinner's only entry and refreshes the estimated time. It writes
     * the same date field as setTime.
     */
    public void setPickerValue(int value, int value2){
        Log.d(TAG, "setPickerValue: " + value + " value 2" + value2);

        // For hours 0–23 and minutes 0–59 the result is at most 1439, which fits in a short.
        mEvent.setDate((short) (value*60+value2));
        ArrayAdapter spAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{Utils.padWith(value, '0', 2)+ ":" + Utils.padWith(value2, '0', 2)});
        mFooterViewHolder.spOffsetMinute.spAction.setAdapter(spAdapter);
        mFooterViewHolder.tvEstimatedTime.setText(getString(R.string.nfc_events_details_estimated_time, "",mEvent.getEstimatedTime()));
    }

    /**
     * Formats the time in the device's 12- or 24-hour style and stores it as minutes, e.g. 14 and
     * 5 store 845 and show as 14:05 or 2:05 PM depending on the system setting.
     */
    public void setTime(int h, int m){
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute matter; today's date just gives the Calendar a valid day to format.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), h, m, 0);
        Date date = calendar.getTime();
        String dateString = DateFormat.getTimeFormat(getContext()).format(date);
        mEvent.setDate((short) (h*60+m));
        ArrayAdapter spAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{dateString});
        mFooterViewHolder.speTime.spAction.setAdapter(spAdapter);
    }

    /**
     * Rebinds every row so the header and footer re-read the event. mActiveChannels is only
     * computed in the Section constructor, so this does not change which channel rows exist.
     */
    public void reloadUI(){
        adapter.notifyItemRangeChanged(0, adapter.getItemCount() - 1);
        adapter.notifyDataSetChanged();
    }

    public void onBackPressed() {
        // In add mode, going back discards the draft by clearing the slot. The astro flag is then
        // recomputed, because the draft may have switched it on.
        if (mState == STATE_ADD) {
            mEvent.clear();
            checkAstroForSetting();
            mListener.backToList();
        }
        else if (mState == STATE_UPDATE) {
            // In update mode the user can leave only with a valid event; otherwise the errors are
            // shown and the screen stays.
            if (checkEvent()) {
                mListener.backToList();
            }
            else {
                signalFillingErrors();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EVENT_POSITION, mEventPosition);
        outState.putInt(STATE, mState);
    }

    /**
     * Leaves the settings' astro flag true exactly when at least one event in the list is
     * astronomical, and false otherwise; with no settings object nothing changes. Called after any
     * change that can add or remove an astronomical event.
     */
    private void checkAstroForSetting() {
        if (Global.kronoData.getSettings() != null) {
            Global.kronoData.getSettings().setAstro(false);
        }
        for (Event event : Global.kronoData.getEvents()) {
            if (event.isSunSun()) {
                if (Global.kronoData.getSettings() != null) {
                    Global.kronoData.getSettings().setAstro(true);
                    break;
                }
            }
        }
    }

    /**
     * One stateless section: the header is the label field, each item is an active channel and the
     * footer holds the remaining fields. Binding stores the header and footer holders in the
     * fragment's fields.
     */
    private class Section extends StatelessSection {

        private ArrayList<Integer> mActiveChannels;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item_channel)
                    .headerResourceId(R.layout.fragment_events_details_header)
                    .footerResourceId(R.layout.fragment_events_details_footer)
                    .build());

            // Snapshot of the active channel indices, e.g. channels {false, true, false, true}
            // give [1, 3], so item position 0 maps to channel index 1.
            boolean[] channels = mEvent.getChannels();
            mActiveChannels = new ArrayList<>();
            for (int i = 0; i < channels.length; i++) {
                if (channels[i]) {
                    mActiveChannels.add(i);
                }
            }
        }

        @Override
        public int getContentItemsTotal() {
            // Never shows more rows than the device's channel count, e.g. three active channels on
            // a two-channel device show two rows.
            return Math.min(mActiveChannels.size(), Global.kronoData.getSettings().getNumChannels());
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getFooterViewHolder(View view) {
            return new FooterViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            mHeaderViewHolder = (HeaderViewHolder) holder;
            // A stored label fills the field; an empty one leaves the hint and, after a failed
            // save, the error icon.
            if (!mEvent.getLabel().isEmpty()) {
                mHeaderViewHolder.mEditText.setText(mEvent.getLabel());
            }
            else {
                mHeaderViewHolder.mEditText.setHint(R.string.nfc_events_details_name_title);
                if (mShowErrors) {
                    mHeaderViewHolder.mEditTextError.setVisibility(View.VISIBLE);
                }
            }

            // Removing the old watcher before adding a new one keeps repeated binds from stacking
            // watchers on the same field.
            if (mHeaderViewHolder.mTextWatcher != null) {
                mHeaderViewHolder.mEditText.removeTextChangedListener(mHeaderViewHolder.mTextWatcher);
            }
            mHeaderViewHolder.mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The event keeps the filtered text, so the stored label can be shorter than
                    // what the field shows.
                    String filteredLabel = filterLabelText(editable.toString());
                    mEvent.setLabel(filteredLabel);
                    // An empty label shows the icon only after a failed save; any non-empty label
                    // hides it.
                    if (filteredLabel.isEmpty()) {
                        if (mShowErrors) {
                            mHeaderViewHolder.mEditTextError.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        mHeaderViewHolder.mEditTextError.setVisibility(View.INVISIBLE);
                    }
                }
            };
            mHeaderViewHolder.mEditText.addTextChangedListener(mHeaderViewHolder.mTextWatcher);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            int cmd;
            // The row position indexes mActiveChannels, which gives the channel index used for the
            // event's per-channel arrays.
            cmd = mActiveChannels.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            EventCmd[] cmdEvent = mEvent.getCmdEvent();
            // A channel without a command object is hidden instead of being shown with missing
            // data.
            if (mEvent.getChannels()[cmd] && cmdEvent[cmd] != null) {
                itemHolder.show();
                String actionString = "?";
                // command 1 moves up, command 4 moves down
                if (cmdEvent[cmd].getCmdId() == 1) {
                    actionString = "▲";
                }
                else if (cmdEvent[cmd].getCmdId() == 4) {
                    actionString = "▼";
                }
                // A zero time gives the continuous text. Otherwise only the low eight bits are
                // shown, e.g. a time of 300 displays as 44.
                if (cmdEvent[cmd].getTime() != 0) {
                    int time = cmdEvent[cmd].getTime() & 255;
                    itemHolder.tv_subtitle.setText(getString(R.string.nfc_events_details_partial, actionString, time));
                }
                else {
                    itemHolder.tv_subtitle.setText(getString(R.string.nfc_events_details_continue, actionString));
                }
                // Channels are shown one-based, e.g. index 0 appears as channel 1.
                itemHolder.mChannel.setText(getString(R.string.channel_number, cmd + 1));
            }
            else {
                itemHolder.hide();
            }
            // The click listener captures cmd, the channel index, so the host opens the right
            // channel even when rows are hidden.
            itemHolder.ll_touch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.openChannel(mEventPosition, cmd);
                }
            });


        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
            mFooterViewHolder = (FooterViewHolder) holder;

            // Model 3 hides the sensor row; the sensor spinner below is still wired and still
            // writes to the event.
            if (Global.kronoData.getSettings().getModel() == 3) {
                mFooterViewHolder.llSensors.setVisibility(View.GONE);
            }


            mFooterViewHolder.speSensors.tvTitle.setText(getString(R.string.nfc_events_details_sensor));
            mFooterViewHolder.speSensors.spAction.setAdapter(mSpiSensAdapter);
            mFooterViewHolder.speSensors.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (i) {
                        case ON_POS:
                            mEvent.setSensors(true);
                            break;
                        case OFF_POS:
                            mEvent.setSensors(false);
                            break;
                        default:break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    mEvent.setSensors(false);
                }
            });
            // Sensors off selects OFF_POS and on selects ON_POS; the listener set above then
            // writes the same value back.
            mFooterViewHolder.speSensors.spAction.setSelection(!mEvent.isSensors() ? 1 : 0);
            mFooterViewHolder.speMomentDay.tvTitle.setText(getString(R.string.nfc_events_details_temp_moment));
            mFooterViewHolder.speMomentDay.spAction.setAdapter(mSpiMovAdapter);
            // Timed events select TIMED_POS and astronomical ones ASTRO_POS; the listener set next
            // makes the row visibility changes when it receives the selection.
            mFooterViewHolder.speMomentDay.spAction.setSelection(!mEvent.isSunSun() ? 1 : 0);
            mFooterViewHolder.speMomentDay.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (i){
                        case ASTRO_POS:
                            // Astronomical mode shows the sunrise/sunset and offset rows and hides
                            // the clock time. Coming from timed mode, the date field is reset to
                            // 00:00 so the earlier clock time is not read as an offset.
                            mFooterViewHolder.speTime.llTouch.setVisibility(View.GONE);
                            mFooterViewHolder.speEvent.llTouch.setVisibility(View.VISIBLE);
                            mFooterViewHolder.llOffset.setVisibility(View.VISIBLE);
                            if (!mEvent.isSunSun()) {
                                setPickerValue(0, 0);
                            }
                            mFooterViewHolder.tvEstimatedTime.setVisibility(View.VISIBLE);
                            mEvent.setSunSun(true);
                            // Takes sunrise or sunset from the other spinner's current position,
                            // because that spinner's listener ignores changes while the event is
                            // timed.
                            int sunSunPosition = mFooterViewHolder.speEvent.spAction.getSelectedItemPosition();
                            mEvent.setSunrise(sunSunPosition == SUNRISE_POS);
                            mEvent.setSunset(sunSunPosition == SUNSET_POS);
                            mFooterViewHolder.tvEstimatedTime.setText(getString(R.string.nfc_events_details_estimated_time, "",mEvent.getEstimatedTime()));
                            break;
                        case TIMED_POS:
                            // Timed mode hides the astronomical rows and clears both sunrise and
                            // sunset flags, leaving the date field as the clock time.
                            mFooterViewHolder.speEvent.llTouch.setVisibility(View.GONE);
                            mFooterViewHolder.llOffset.setVisibility(View.GONE);
                            mFooterViewHolder.speTime.llTouch.setVisibility(View.VISIBLE);
                            mFooterViewHolder.tvEstimatedTime.setVisibility(View.GONE);
                            mEvent.setSunSun(false);
                            mEvent.setSunset(false);
                            mEvent.setSunrise(false);
                            break;
                        default:break;
                    }
                    // Runs on every selection, so switching modes keeps the settings' astro flag
                    // in step with the event list.
                    checkAstroForSetting();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            mFooterViewHolder.speEvent.tvTitle.setText(getString(R.string.nfc_events_details_temp_select));
            mFooterViewHolder.speEvent.spAction.setAdapter(mSpiSunSunAdapter);
            mFooterViewHolder.speEvent.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // In timed mode the sunrise and sunset flags stay false, whatever this spinner
                    // shows.
                    if (mEvent.isSunSun()) {
                        mEvent.setSunrise(i == 0);
                        mEvent.setSunset(i == 1);
                    }
                    mFooterViewHolder.tvEstimatedTime.setText(getString(R.string.nfc_events_details_estimated_time, "",mEvent.getEstimatedTime()));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // A false isSunrise selects sunset at 1, so a timed event, with both flags false,
            // shows sunset.
            mFooterViewHolder.speEvent.spAction.setSelection(!mEvent.isSunrise() ? 1 : 0);


            mFooterViewHolder.speOffset.tvTitle.setText(getString(R.string.nfc_events_details_temp_offset));
            mFooterViewHolder.speTime.tvTitle.setText(getString(R.string.nfc_events_details_temp_time));
            // Redisplays the stored date, e.g. 450 gives setTime(7, 30), which writes the same 450
            // back.
            setTime(mEvent.getDate()/60, mEvent.getDate() % 60);

            mFooterViewHolder.speOffset.spAction.setAdapter(mSpiBeforeAfterAdapter);

            mFooterViewHolder.speOffset.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (i) {
                        case BEFORE_POS:
                            // Before means a negative delta; after means a positive one.
                            mEvent.setDeltaNeg(true);
                            break;
                        case AFTER_POS:
                            mEvent.setDeltaNeg(false);
                            break;
                        default:break;
                    }
                    mFooterViewHolder.tvEstimatedTime.setText(getString(R.string.nfc_events_details_estimated_time, "",mEvent.getEstimatedTime()));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // A true isDeltaNeg selects BEFORE_POS, and a false one selects AFTER_POS.
            mFooterViewHolder.speOffset.spAction.setSelection(!mEvent.isDeltaNeg() ? 1 : 0);

            // Add mode offers only Add; update mode offers Remove and Duplicate.
            if (mState == STATE_ADD) {
                mFooterViewHolder.btnAdd.setVisibility(View.VISIBLE);
                mFooterViewHolder.btnRemove.setVisibility(View.GONE);
                mFooterViewHolder.btnDuplicate.setVisibility(View.GONE);
            }
            else if (mState == STATE_UPDATE) {
                mFooterViewHolder.btnAdd.setVisibility(View.GONE);
                mFooterViewHolder.btnRemove.setVisibility(View.VISIBLE);
                mFooterViewHolder.btnDuplicate.setVisibility(View.VISIBLE);
            }

            // The add row stays while the device has free channels. Its error icon appears only
            // after a failed save and when no channel rows are shown.
            if (Global.kronoData.getSettings().getNumChannels() > mEvent.getNumActiveChannels()) {
                mFooterViewHolder.llAdd.setVisibility(View.VISIBLE);
                if (getContentItemsTotal() == 0 && mShowErrors) {
                    mFooterViewHolder.tvAddError.setVisibility(View.VISIBLE);
                }
                else {
                    mFooterViewHolder.tvAddError.setVisibility(View.INVISIBLE);
                }
            } else {
                mFooterViewHolder.llAdd.setVisibility(View.GONE);
                mFooterViewHolder.tvAddError.setVisibility(View.GONE);
            }
            mFooterViewHolder.llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Also refuses when every entry of the event's own channel array is already
                    // active.
                    if (mEvent.getNumActiveChannels() != mEvent.getChannels().length) {
                        mListener.addChannel(mEventPosition);
                    }
                }
            });

            // the view starts on Monday, the event's day array on Sunday
            ArrayList<Boolean> dayList = new ArrayList<>();
            boolean[] mDays = mEvent.getDays();
            dayList.add(mDays[1]);
            dayList.add(mDays[2]);
            dayList.add(mDays[3]);
            dayList.add(mDays[4]);
            dayList.add(mDays[5]);
            dayList.add(mDays[6]);
            // Sunday, index 0 in the event, goes last, so an event active only on Sunday selects
            // the seventh day check.
            dayList.add(mDays[0]);
            mFooterViewHolder.dsvDays.setSelectedDays(dayList);
            List<DayCheckView> dayCheckViews = mFooterViewHolder.dsvDays.getDayCheckViews();
            // Each day check shows the first letter of the localized day name.
            dayCheckViews.get(0).setText(String.valueOf(getString(R.string.monday).charAt(0)));
            dayCheckViews.get(1).setText(String.valueOf(getString(R.string.tuesday).charAt(0)));
            dayCheckViews.get(2).setText(String.valueOf(getString(R.string.wednesday).charAt(0)));
            dayCheckViews.get(3).setText(String.valueOf(getString(R.string.thursday).charAt(0)));
            dayCheckViews.get(4).setText(String.valueOf(getString(R.string.friday).charAt(0)));
            dayCheckViews.get(5).setText(String.valueOf(getString(R.string.saturday).charAt(0)));
            dayCheckViews.get(6).setText(String.valueOf(getString(R.string.sunday).charAt(0)));
            // The icon for no selected day appears only after a failed save.
            if (!checkDays(Utils.asList(mEvent.getDays())) && mShowErrors) {
                mFooterViewHolder.dsvDaysError.setVisibility(View.VISIBLE);
            }
            mFooterViewHolder.dsvDays.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Boolean> selectedDays = mFooterViewHolder.dsvDays.getEnabledDays();
                    // Reverses the rotation above: view index 6 (Sunday) returns to event index 0,
                    // and view index 0 (Monday) to index 1.
                    boolean[] days = new boolean[]{selectedDays.get(6), selectedDays.get(0), selectedDays.get(1), selectedDays.get(2), selectedDays.get(3), selectedDays.get(4), selectedDays.get(5)};
                    mEvent.setDays(days);
                    // Any selected day hides the icon; none shows it only after a failed save.
                    if (!checkDays(mFooterViewHolder.dsvDays.getEnabledDays())) {
                        if (mShowErrors) {
                            mFooterViewHolder.dsvDaysError.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        mFooterViewHolder.dsvDaysError.setVisibility(View.INVISIBLE);
                    }
                }
            });
            mFooterViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving a valid event unpauses it and marks the slot as used, so the next
                    // opening starts in update mode.
                    if (checkEvent()){
                        mEvent.setPause(false);
                        mEvent.setEmpty(false);
                        mListener.backToList();
                    }
                    else{
                        signalFillingErrors();
                    }
                }
            });
            mFooterViewHolder.btnDuplicate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkEvent()) {
                        // Duplicates only while fewer than EVENT_COUNT_NUMBER slots are used. The
                        // copy goes into the first empty slot with a label from
                        // getDuplicatedEventName, and this screen keeps editing the original.
                        if (Global.kronoData.getNumNonEmptyEvents() < EVENT_COUNT_NUMBER) {
                            int pos = Global.kronoData.getFirstEmptyEventPosition();
                            Event event = Global.kronoData.getEvents().get(pos);
                            event.copyEvent(mEvent);
                            String label = Global.kronoData.getDuplicatedEventName(mEvent.getLabel());
                            event.setLabel(label);
                            Utils.toast(getContext(), getString(R.string.nfc_events_details_duplicated_event, label), Toast.LENGTH_SHORT);
                        }
                        else {
                            Utils.toast(getContext(), getString(R.string.nfc_events_details_max_events_number), Toast.LENGTH_SHORT);
                        }
                    }
                    else {
                        signalFillingErrors();
                    }
                }
            });
            mFooterViewHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the slot and relabels it "E" plus its one-based position, e.g.
                    // position 4 becomes "E5". The astro flag is then recomputed, because the
                    // removed event may have been the only astronomical one.
                    mEvent.clear();
                    mEvent.setLabel("E" + (mEventPosition + 1));
                    checkAstroForSetting();
                    mListener.backToList();
                }
            });

            mFooterViewHolder.cbRepeat.setVisibility(View.GONE);
            // setChecked below fires this listener only when the box's state changes, and then it
            // writes the event's own value back.
            mFooterViewHolder.cbVac.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    mEvent.setVac(b);
                }
            });
            mFooterViewHolder.cbVac.setChecked(mEvent.isVac());
            // Consuming ACTION_UP stops the spinner from opening its dropdown and opens the host's
            // picker with the current hour and minute instead. Other touch actions return false
            // and go on to the spinner's normal handling.
            mFooterViewHolder.spOffsetMinute.spAction.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        mListener.openPicker(mEvent.getDate()/60, mEvent.getDate() % 60);
                        return true;
                    }
                    return false;
                }
            });

            mFooterViewHolder.tvEstimatedTime.setText(getString(R.string.nfc_events_details_estimated_time, "",mEvent.getEstimatedTime()));
            // The offset spinner holds a single fixed HH:MM entry, e.g. a date of 75 shows
            // "01:15".
            ArrayAdapter spAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview, new String[]{Utils.padWith(mEvent.getDate()/60, '0', 2)+ ":" + Utils.padWith(mEvent.getDate() % 60, '0', 2)});
            mFooterViewHolder.spOffsetMinute.spAction.setAdapter(spAdapter);

            // Same pattern as the offset spinner, opening the clock-time picker instead of the
            // offset picker.
            mFooterViewHolder.speTime.spAction.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        mListener.openTimePicker(mEvent.getDate()/60, mEvent.getDate() % 60);
                        return true;
                    }
                    return false;
                }
            });

        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            EditText mEditText;
            ImageView mEditTextError;
            TextWatcher mTextWatcher;

            HeaderViewHolder(View view) {
                super(view);
                mEditText = view.findViewById(R.id.et_name);
                mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Keeps any filters from the layout and appends AllCaps and a letter-or-digit
                // filter after them.
                InputFilter[] filters = mEditText.getFilters();
                InputFilter[] newFilters = new InputFilter[filters.length + 2];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[newFilters.length - 2] = new InputFilter.AllCaps();

                // rejects any input containing characters other than letters and digits
                newFilters[newFilters.length - 1] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(charSequence.charAt(i))) {
                                // Returning an empty string drops the whole inserted chunk, so
                                // pasting "AB-1" inserts nothing; null keeps the input as typed.
                                return "";
                            }
                        }
                        return null;
                    }
                };

                mEditText.setFilters(newFilters);

                mEditTextError = view.findViewById(R.id.et_name_err);
            }
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView mChannel;
            private TextView tv_subtitle;
            private LinearLayout ll_touch;

            ItemViewHolder(View view) {
                super(view);
                mChannel = view.findViewById(R.id.tv_title);
                tv_subtitle = view.findViewById(R.id.tv_subtitle);
                ll_touch = view.findViewById(R.id.ll_touch);
            }
            /**
             * Hiding collapses the row's views, but the row still counts in getContentItemsTotal.
             */
            public void hide() {
                mChannel.setVisibility(View.GONE);
                ll_touch.setVisibility(View.GONE);
                tv_subtitle.setVisibility(View.GONE);
            }
            public void show() {
                mChannel.setVisibility(View.VISIBLE);
                ll_touch.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
            }
        }

        private class FooterViewHolder extends RecyclerView.ViewHolder {
            final LinearLayout llAdd;
            final TextView tvAdd;
            final ImageView tvAddError;
            final LinearLayout llSensors;
            final SpinnerElement speSensors;
            final SpinnerElement speMomentDay;
            final SpinnerElement speEvent;
            final SpinnerElement speOffset;
            final SpinnerElement speTime;
            final LinearLayout llOffset;
            final SpinnerElement spOffsetMinute;
            final CheckBox cbRepeat;
            final CheckBox cbVac;
            final DaysSelectionView dsvDays;
            final ImageView dsvDaysError;
            final LinearLayout llTouch;
            final TextView tvEstimatedTime;
            final Button btnAdd;
            final Button btnRemove;
            final Button btnDuplicate;

            /**
             * Wraps one included row of the footer: its title, its spinner and the row root, which
             * must be a LinearLayout for the cast to succeed.
             */
            private class SpinnerElement {
                final TextView tvTitle;
                final Spinner spAction;
                final LinearLayout llTouch;

                SpinnerElement(View view) {
                    tvTitle = view.findViewById(R.id.tv_title);
                    spAction = view.findViewById(R.id.sp_action);
                    llTouch = (LinearLayout) view;
                }

                public void hideTitle() {
                    tvTitle.setVisibility(View.GONE);
                }
            }

            FooterViewHolder(View view) {
                super(view);
                llAdd = view.findViewById(R.id.ll_add);
                tvAdd = view.findViewById(R.id.tv_add);
                tvAddError = view.findViewById(R.id.tv_add_err);
                llSensors = view.findViewById(R.id.ll_sensors);
                speSensors = new SpinnerElement(view.findViewById(R.id.in_sensors));
                speMomentDay = new SpinnerElement(view.findViewById(R.id.in_day_moment));
                speEvent = new SpinnerElement(view.findViewById(R.id.in_event));
                speOffset = new SpinnerElement(view.findViewById(R.id.in_offset));
                speTime = new SpinnerElement(view.findViewById(R.id.in_time));
                llOffset = view.findViewById(R.id.ll_offset);
                spOffsetMinute = new SpinnerElement(view.findViewById(R.id.sp_offset_minute));
                cbRepeat = view.findViewById(R.id.cb_repeat);
                cbVac = view.findViewById(R.id.cb_vac);
                dsvDays = view.findViewById(R.id.dsv_day);
                dsvDaysError = view.findViewById(R.id.dsv_day_err);
                llTouch = view.findViewById(R.id.ll_touch);
                tvEstimatedTime = view.findViewById(R.id.tv_estimated_time);
                btnAdd = view.findViewById(R.id.btn_add_event);
                btnRemove = view.findViewById(R.id.btn_remove);
                btnDuplicate = view.findViewById(R.id.btn_double);
                // The offset-minute row shows only its spinner, without a title.
                spOffsetMinute.hideTitle();
            }
        }
    }
}
