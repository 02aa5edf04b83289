/*
 * Edits a single command slot (a channel) of one event held in Global.kronoData, in either an add
 * mode or an update mode. In add mode it reserves the event's first free channel, presets it to
 * command 1 with time 0, and clears it again on back. In update mode it edits a channel index
 * passed in the arguments. The UI is a one-section RecyclerView: a header with a channel picker
 * (add mode only), two radio rows for command ids 1 and 4, and a footer with a continue/partial
 * type, a seconds picker of 1 to 240, and add/remove buttons. Every choice is written straight
 * into the event's command array, and the host activity must implement Interaction for the title
 * and for navigating back.
 */
package it.elretra.nfcmodule.nfc.sections.krono.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.Event;

import java.util.ArrayList;
import java.util.List;

public class ActionDetailsFragment extends Fragment {
    /**
     * Bundle keys used for both the creation arguments and the saved state, so one read path
     * serves both.
     */
    private static final String EVENT_POSITION = "event_position";
    private static final String ACTION_CHANNEL = "action_position";
    private static final String STATE = "STATE";
    private static final int STATE_ADD = 0;
    private static final int STATE_UPDATE = 1;
    /**
     * Indexes in the maneuver-type spinner built in the footer.
     */
    private static final int CONTINUE_POSITION = 0;
    private static final int PARTIAL_POSITION = 1;
    /**
     * Item positions inside the section that map to the up (command 1) and down (command 4) radio
     * rows.
     */
    private static final int ACTION_UP_RADIO_POSITION = 0;
    private static final int ACTION_DOWN_RADIO_POSITION = 1;

    public static final String TAG = "E/ActionDetails";

    /**
     * These are static but rebuilt on every onCreateView, so all instances share the most recently
     * built lists.
     */
    private static List<String> mActionsList;
    private static List<Integer> mSecondsList;
    private int mState;

    private Event mEvent;
    /**
     * Both stay -1 until onCreateView fills them.
     */
    private int mEventPosition = -1;
    private int mActionChannel = -1;

    private SectionedRecyclerViewAdapter mAdapter;
    private Interaction mListener;

    /**
     * Add mode: only the event index is given, and the channel is picked in onCreateView.
     */
    public static ActionDetailsFragment newInstance(int position) {
        ActionDetailsFragment fragment = new ActionDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_POSITION, position);
        args.putInt(STATE, STATE_ADD);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Update mode: the second argument is stored as the channel index being edited.
     */
    public static ActionDetailsFragment newInstance(int position, int eventPosition) {
        ActionDetailsFragment fragment = new ActionDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_POSITION, position);
        args.putInt(ACTION_CHANNEL, eventPosition);
        args.putInt(STATE, STATE_UPDATE);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot receive the Interaction callbacks.
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state wins over the arguments, so an add-mode fragment that is recreated keeps the
        // channel it already reserved.
        if (savedInstanceState != null) {
            mEventPosition = savedInstanceState.getInt(EVENT_POSITION);
            mActionChannel = savedInstanceState.getInt(ACTION_CHANNEL);
            mState = savedInstanceState.getInt(STATE);
        } else {
            mEventPosition = getArguments().getInt(EVENT_POSITION);
            mState = getArguments().getInt(STATE);

            if (mState == STATE_UPDATE) {
                mActionChannel = getArguments().getInt(ACTION_CHANNEL);
            }
        }

        // The event is looked up by index in the shared data, and all later edits change it in
        // place.
        mEvent = Global.kronoData.getEvents().get(mEventPosition);

        if (mState == STATE_ADD) {
            mListener.setTitle(getString(R.string.nfc_events_details_add_channel));
            // Reserving and presetting happen only on a fresh start, so recreation never takes a
            // second channel or resets the user's edits.
            if (savedInstanceState == null) {
                mActionChannel = mEvent.getFirstFreeChannel();
                mEvent.getCmdEvent()[mActionChannel].setCmdId(1);
                mEvent.getCmdEvent()[mActionChannel].setTime((byte) 0);
            }
        } else if (mState == STATE_UPDATE) {
            // Channels are zero-based internally but shown one-based.
            mListener.setTitle(getString(R.string.channel_number, mActionChannel + 1));
        }

        mActionsList = new ArrayList<>();
        mActionsList.add("Action UP");
        mActionsList.add("Action DOWN");

        mSecondsList = new ArrayList<>();
        // There are 240 entries holding 1 to 240, so spinner position p stands for p + 1 seconds.
        for (int i = 1; i < 241; i++) {
            mSecondsList.add(i);
        }

        View root = inflater.inflate(R.layout.fragment_add_action, container, false);
        RecyclerView mRecyclerView = root.findViewById(R.id.channel_list_add);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section());
        mRecyclerView.setAdapter(mAdapter);

        return root;
    }


    /**
     * This is not a Fragment callback, so the host must call it. In add mode the reserved channel
     * is cleared so an abandoned add leaves nothing behind.
     */
    public void onBackPressed() {
        if (mState == STATE_ADD) {
            mEvent.getCmdEvent()[mActionChannel].clear();
            mListener.backToDevices();
        } else if (mState == STATE_UPDATE) {
            mListener.backToDevices();
        }
    }

    /**
     * The current channel is saved, which may differ from the arguments after the header spinner
     * moved it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(EVENT_POSITION, mEventPosition);
        outState.putInt(ACTION_CHANNEL, mActionChannel);
        outState.putInt(STATE, mState);
    }

    /**
     * Lays out a header (channel picker), one row per entry in mActionsList, and a footer (timing
     * and buttons).
     */
    private class Section extends StatelessSection {
        private ArrayList<String> mSpinnerArray;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.fragment_add_channels_detail_item)
                    .headerResourceId(R.layout.fragment_add_channels_details_header)
                    .footerResourceId(R.layout.fragment_add_channels_details_footer)
                    .build());
        }

        @Override
        public int getContentItemsTotal() {
            return mActionsList.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new MyHeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getFooterViewHolder(View view) {
            return new FooterViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new MyItemViewHolder(view);
        }

        /**
         * position is the row index inside the section, which matches ACTION_UP_RADIO_POSITION or
         * ACTION_DOWN_RADIO_POSITION.
         */
        @Override
        public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final MyItemViewHolder myItemViewHolder = (MyItemViewHolder) holder;

            myItemViewHolder.tvTitle.setText(mActionsList.get(position));

            switch (position) {
                case ACTION_UP_RADIO_POSITION:
                    myItemViewHolder.mImageView.setImageResource(R.drawable.nfc_ic_cmd_up);
                    break;

                case ACTION_DOWN_RADIO_POSITION:
                    myItemViewHolder.mImageView.setImageResource(R.drawable.nfc_ic_cmd_down);
                    break;
            }

            // The listener captures this row's position and writes the matching command id to the
            // current channel.
            myItemViewHolder.rbAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (position) {
                        case ACTION_UP_RADIO_POSITION:
                            mEvent.getCmdEvent()[mActionChannel].setCmdId(1);
                            break;
                        case ACTION_DOWN_RADIO_POSITION:
                            mEvent.getCmdEvent()[mActionChannel].setCmdId(4);
                            break;
                    }

                    // This rebinds every row but the last so the other radio button unchecks. With
                    // a header, two items and a footer it refreshes indexes 0 to 2 and leaves the
                    // footer alone. The header's channel spinner is rebuilt as well.
                    mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount() - 1);
                }
            });

            // Stays -1 for any command id other than 1 or 4, so neither radio button is checked.
            int selectRadioBtn = -1;

            switch (mEvent.getCmdEvent()[mActionChannel].getCmdId()) {
                case 1:
                    selectRadioBtn = ACTION_UP_RADIO_POSITION;
                    break;

                case 4:
                    selectRadioBtn = ACTION_DOWN_RADIO_POSITION;
                    break;
            }

            // The checked state always comes from the stored command id, not from the radio
            // button's own state.
            myItemViewHolder.rbAction.setChecked(position == selectRadioBtn);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            final MyHeaderViewHolder headerViewHolder = (MyHeaderViewHolder) holder;

            mSpinnerArray = new ArrayList<>();
            // The list is capped by both the configured channel count and the length of the
            // event's flag array.
            int channelNumber = Global.kronoData.getSettings().getNumChannels();
            boolean[] channelsState = mEvent.getChannels();

            final List<Integer> freeChannelsList = new ArrayList<>();

            // Offers the channels whose flag is false, plus the channel being edited. Example:
            // with 4 channels, flags [true, false, true, false] and mActionChannel 2,
            // freeChannelsList is [1, 2, 3], labelled 2, 3 and 4, and selection index 1 is chosen.
            for (int i = 0; i < channelsState.length && i < channelNumber; i++) {
                if (!channelsState[i] || i == mActionChannel) {
                    freeChannelsList.add(i);

                    mSpinnerArray.add(getString(R.string.channel_number, i + 1));
                }
            }
            ArrayAdapter adapter = new ArrayAdapter<String>(requireActivity(), R.layout.element_spinner_textview, mSpinnerArray);
            headerViewHolder.spAction.spAction.setAdapter(adapter);
            for (int i = 0; i < freeChannelsList.size(); i++) {
                if (freeChannelsList.get(i) == mActionChannel) {
                    headerViewHolder.spAction.spAction.setSelection(i);
                    break;
                }
            }
            // Spinner positions map back to channel indexes through freeChannelsList. The command
            // and time are read before clear() because clear() resets the slot. If the same
            // channel is picked again, the values are written back unchanged.
            headerViewHolder.spAction.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // move the command and its time to the newly selected channel
                    int cmd = mEvent.getCmdEvent()[mActionChannel].getCmdId();
                    byte time = mEvent.getCmdEvent()[mActionChannel].getTime();
                    mEvent.getCmdEvent()[mActionChannel].clear();
                    mActionChannel = freeChannelsList.get(position);
                    mEvent.getCmdEvent()[mActionChannel].setCmdId(cmd);
                    mEvent.getCmdEvent()[mActionChannel].setTime(time);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // In update mode the channel is fixed, so the whole picker row is hidden.
            if (mState == STATE_ADD) {
                headerViewHolder.spAction.show();
            } else if (mState == STATE_UPDATE) {
                headerViewHolder.spAction.hide();
            }
        }

        @Override
        public void onBindFooterViewHolder(final RecyclerView.ViewHolder holder) {
            final FooterViewHolder footer = (FooterViewHolder) holder;

            if (mState == STATE_ADD) {
                footer.btnAdd.setVisibility(View.VISIBLE);
                footer.btnRemove.setVisibility(View.GONE);
            } else if (mState == STATE_UPDATE) {
                footer.btnAdd.setVisibility(View.GONE);
                footer.btnRemove.setVisibility(View.VISIBLE);
            }

            // Only the footer's maneuver-type row keeps its title; the seconds spinner's title is
            // hidden further down.
            footer.spManType.tvTitle.setText(getString(R.string.nfc_events_add_man_type));

            ArrayList<String> adapterSpinnerInit = new ArrayList<>();
            adapterSpinnerInit.add(CONTINUE_POSITION, getString(R.string.type_continue));
            adapterSpinnerInit.add(PARTIAL_POSITION, getString(R.string.type_partial));

            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview,
                    adapterSpinnerInit);

            footer.spManType.spAction.setAdapter(spinnerAdapter);
            // The stored command decides the starting type: continuous selects index 0 and
            // anything else selects partial.
            if (mEvent.getCmdEvent()[mActionChannel].isContinue()) {
                footer.spManType.spAction.setSelection(0);
            } else {
                footer.spManType.spAction.setSelection(1);
            }
            // Continue disables and dims the seconds spinner and stores time 0. Partial enables it
            // and stores the selected seconds, which are spinner position + 1.
            footer.spManType.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == CONTINUE_POSITION) {
                        footer.secSpinner.spAction.setEnabled(false);
                        footer.secSpinner.spAction.getSelectedView().findViewById(R.id.tv_text)
                                .setAlpha(0.35f);
                        mEvent.getCmdEvent()[mActionChannel].setTime((byte) 0);
                    } else {
                        footer.secSpinner.spAction.setEnabled(true);
                        footer.secSpinner.spAction.getSelectedView().findViewById(R.id.tv_text)
                                .setAlpha(1.00f);
                        // Values above 127 become negative bytes here. For example, 200 seconds is
                        // stored as byte -56.
                        mEvent.getCmdEvent()[mActionChannel]
                                .setTime((byte) ((footer.secSpinner.spAction.getSelectedItemPosition() + 1) & 0xFF));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            ArrayAdapter spinnerAdapterSec = new ArrayAdapter<>(getContext(), R.layout.element_spinner_textview,
                    mSecondsList);

            footer.secSpinner.hideTitle();
            footer.secSpinner.spAction.setAdapter(spinnerAdapterSec);
            // In partial mode the stored byte is read back as unsigned. For example, byte -56
            // gives (-56 - 1) & 0xFF = 199, the spinner index for 200 seconds.
            if (mEvent.getCmdEvent()[mActionChannel].isContinue()) {
                // For a continuous command the disabled spinner just rests on its first entry (1
                // second).
                footer.secSpinner.spAction.setSelection(CONTINUE_POSITION);
            } else {
                // spinner position is the time in seconds minus one
                footer.secSpinner.spAction
                        .setSelection((mEvent.getCmdEvent()[mActionChannel].getTime() - 1) & 0xFF);
            }
            footer.secSpinner.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // This writes only while the spinner is enabled, so a continuous command keeps
                    // its time of 0.
                    if (footer.secSpinner.spAction.isEnabled()) {
                        mEvent.getCmdEvent()[mActionChannel].setTime((byte) ((position + 1) & 0xFF));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            // The edits were already written live, so adding only navigates back.
            footer.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.backToDevices();
                }
            });

            // Removing clears the channel's command before leaving.
            footer.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEvent.getCmdEvent()[mActionChannel].clear();
                    mListener.backToDevices();
                }
            });
        }

        class MyItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvTitle;
            private final ImageView mImageView;
            private final RadioButton rbAction;

            public MyItemViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                mImageView = itemView.findViewById(R.id.image_action);
                rbAction = itemView.findViewById(R.id.radio_action);
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {
            final Button btnAdd;
            final Button btnRemove;
            final SpinnerElement spManType;
            final SpinnerElement secSpinner;

            public FooterViewHolder(View itemView) {
                super(itemView);
                btnAdd = itemView.findViewById(R.id.btn_add_action);
                btnRemove = itemView.findViewById(R.id.btn_remove_action);
                spManType = new SpinnerElement(itemView.findViewById(R.id.maneuver_type));
                secSpinner = new SpinnerElement(itemView.findViewById(R.id.sec_spinner));
            }
        }

        /**
         * The header title is set once when the holder is created, not on each bind.
         */
        class MyHeaderViewHolder extends RecyclerView.ViewHolder {
            private SpinnerElement spAction;

            public MyHeaderViewHolder(View itemView) {
                super(itemView);
                spAction = new SpinnerElement(itemView.findViewById(R.id.spinner_action));
                spAction.tvTitle.setText(getString(R.string.nfc_events_details_action_title_select));
            }
        }
    }

    /**
     * Wraps a row layout that contains a title and a spinner. The root view passed in must be a
     * LinearLayout, because it is cast to one for showing and hiding the whole row.
     */
    private class SpinnerElement {
        final TextView tvTitle;
        final Spinner spAction;
        final LinearLayout llTouch;

        SpinnerElement(View v) {
            tvTitle = v.findViewById(R.id.tv_title);
            spAction = v.findViewById(R.id.sp_action);
            llTouch = (LinearLayout) v;
        }

        /**
         * Hides only the label and leaves the spinner usable.
         */
        public void hideTitle() {
            tvTitle.setVisibility(View.GONE);
        }

        public void hide() {
            tvTitle.setVisibility(View.GONE);
            spAction.setVisibility(View.GONE);
            llTouch.setVisibility(View.GONE);
        }

        public void show() {
            tvTitle.setVisibility(View.VISIBLE);
            spAction.setVisibility(View.VISIBLE);
            llTouch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Host callbacks: the fragment uses setTitle and backToDevices, and reloadChannelList is not
     * called anywhere in this class.
     */
    public interface Interaction {
        void setTitle(String title);

        void reloadChannelList(int position);

        void backToDevices();
    }
}
