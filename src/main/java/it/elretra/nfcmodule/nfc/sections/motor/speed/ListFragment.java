/*
 * Lists the motor's speed-related settings from the shared motor data in a single-section
 * RecyclerView, with one row for each entry of Motor.SPEED. Every bind switches on that entry's
 * Menu.Speed code. Property rows such as min, max, nominal, start and stop speed and start time
 * are dimmed and not clickable. Editable rows pass their code to the host through
 * Interaction.onItemClick. The movement-time row computes a time from max speed and speed-up RPM,
 * and only navigates once both limits are acquired; otherwise it shows a toast. reloadUI swaps in
 * a fresh adapter and Section, which fetches Speed, Properties and General again from
 * Global.motorData.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class ListFragment extends Fragment {

    public static final String TAG = "speed/list";

    /**
     * Set in onAttach and used by onStart and by the row click handlers.
     */
    private Interaction mListener;

    // vars for UI
    private SectionedRecyclerViewAdapter mAdapter;
    /**
     * Kept as a field, unlike in the other list fragments, because reloadUI must reach the same
     * RecyclerView after onCreateView.
     */
    private RecyclerView mRecyclerView;

    public ListFragment() {
        // Required empty public constructor
    }

    public static ListFragment newInstance() {
        Bundle bundle = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layout
        View v = inflater.inflate(R.layout.fragment_speed_list, container, false);

        // init recycler view
        mRecyclerView = v.findViewById(R.id.rv_list);
        // A vertical linear list; every row uses the same item layout declared in Section.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // init adapter and add section
        mAdapter = new SectionedRecyclerViewAdapter();
        // One section holds every row, so section positions equal list positions and index
        // Motor.SPEED directly.
        mAdapter.addSection(new Section());

        // set adapter
        mRecyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.setTitle(getString(R.string.speed_activity_title));
    }

    /**
     * Does nothing until onCreateView has set mAdapter, which is also when mRecyclerView is set.
     * After that it replaces both the layout manager and the adapter, so every row is rebound from
     * a newly constructed Section.
     */
    public void reloadUI() {
        if (mAdapter != null) {
            // init recycler view
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // init adapter and add section
            mAdapter = new SectionedRecyclerViewAdapter();
            mAdapter.addSection(new Section());
            // set adapter
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Host contract. onItemClick receives a Menu.Speed code, not a list index.
     */
    interface Interaction {
        void onItemClick(int position);

        void setTitle(String title);
    }

    class Section extends StatelessSection {

        /**
         * These references are fetched once, when the section is built. reloadUI builds a new
         * Section so they are fetched again.
         */
        Speed mSpeed;
        Properties mProperties;
        General mGeneral;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item_value)
                    .build());

            mSpeed = Global.motorData.getSpeed();
            mProperties = Global.motorData.getProperties();
            mGeneral = Global.motorData.getGeneral();
        }

        @Override
        public int getContentItemsTotal() {
            // The row count and row order follow Motor.SPEED; position is used as an index into
            // that array in onBindItemViewHolder.
            return Motor.SPEED.length;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders are recycled, so every visual and click state that some case changes is
            // reset first. Otherwise a read-only row could keep a listener, alpha or hidden
            // subtitle from a row it showed before. A code with no case keeps this reset state.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.tvTitle.setVisibility(View.VISIBLE);
            itemHolder.tvTitle.setAlpha(1.0f);
            itemHolder.tvSub.setVisibility(View.VISIBLE);
            itemHolder.llTouch.setOnClickListener(null);
            itemHolder.llTouch.setClickable(false);
            itemHolder.llTouch.setFocusable(false);

            switch (Motor.SPEED[position]) {
                case Menu.Speed.MIN_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_speed_min_speed);
                    // 0.75 alpha marks the read-only property rows. They stay unclickable from the
                    // reset above.
                    itemHolder.tvTitle.setAlpha(0.75f);
                    // The 0xFF mask shows the value as unsigned 0..255, the same as in every other
                    // speed row.
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mProperties.getMinSpeed() & 0xFF));
                    break;
                case Menu.Speed.MAX_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_speed_max_speed);
                    itemHolder.tvTitle.setAlpha(0.75f);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mProperties.getMaxSpeed() & 0xFF));
                    break;
                case Menu.Speed.NOMINAL_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_speed_nominal_speed);
                    itemHolder.tvTitle.setAlpha(0.75f);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mProperties.getNominalSpeed() & 0xFF));
                    break;
                case Menu.Speed.START_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_speed_start_speed);
                    itemHolder.tvTitle.setAlpha(0.75f);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mProperties.getStartSpeed() & 0xFF));
                    break;
                case Menu.Speed.STOP_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_speed_stop_speed);
                    itemHolder.tvTitle.setAlpha(0.75f);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mProperties.getStopSpeed() & 0xFF));
                    break;
                case Menu.Speed.TIME_START:
                    itemHolder.tvTitle.setText(R.string.motor_speed_time_start);
                    itemHolder.tvTitle.setAlpha(0.75f);
                    // This row uses the time unit string rather than the speed unit, but the same
                    // unsigned mask.
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_time_unit, mProperties.getTimeStartMotor() & 0xFF));
                    break;
                case Menu.Speed.MOVEMENT_TIME:
                    // Speeds are scaled by 100, cut to their low 16 bits and passed as a short. A
                    // max speed of 30 gives 3000. The resulting time is rounded up.
                    int maxTime = (int) Math.ceil(Global.motorData.calculateTime((short) ((mProperties.getMaxSpeed() * 100) & 0xFFFF)));
                    // The speed-up time is computed the same way but rounded down, so a fractional
                    // result such as 14.7 becomes 14.
                    int timeUp = (int) Math.floor(Global.motorData.calculateTime((short) ((mSpeed.getRPMSpeedUp() * 100) & 0xFFFF)));
                    // The larger of the two times is shown. For example, maxTime 12 and timeUp 15
                    // give 15.
                    int time = ((timeUp >= maxTime) ? timeUp : maxTime);

                    itemHolder.tvTitle.setText(R.string.motor_speed_movement_time);
                    // Both limits must be acquired before the time is shown and the row opens the
                    // editor. Either way the row stays clickable, so an unavailable time still
                    // explains itself with a long toast.
                    if (mGeneral.isLimitLowAcquired() && mGeneral.isLimitHighAcquired()) {
                        itemHolder.tvSub.setText(getString(R.string.motor_speed_time_unit, time));
                        itemHolder.llTouch.setFocusable(true);
                        itemHolder.llTouch.setClickable(true);
                        itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListener.onItemClick(Menu.Speed.MOVEMENT_TIME);
                            }
                        });
                    } else {
                        itemHolder.tvSub.setText(R.string.motor_speed_movement_time_unknown);
                        itemHolder.llTouch.setFocusable(true);
                        itemHolder.llTouch.setClickable(true);
                        itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.toast(getContext(), getString(R.string.motor_speed_movement_time_unknown_message), Toast.LENGTH_LONG);
                            }
                        });
                    }

                    break;
                case Menu.Speed.PART_QUOTES:
                    itemHolder.tvTitle.setText(R.string.motor_speed_part_quotes);
                    // INVISIBLE keeps the subtitle's space, unlike GONE, so this navigation-only
                    // row keeps the same height as the value rows.
                    itemHolder.tvSub.setVisibility(View.INVISIBLE);
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(Menu.Speed.PART_QUOTES);
                        }
                    });
                    break;
                case Menu.Speed.SPEED_PARTIAL_RPM:
                    itemHolder.tvTitle.setText(R.string.motor_speed_partial_rpm);
                    // Editable rows are full opacity and clickable, and pass their own Menu.Speed
                    // code to the host.
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mSpeed.getRPMSpeedPartial() & 0xFF));
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(Menu.Speed.SPEED_PARTIAL_RPM);
                        }
                    });
                    break;
                case Menu.Speed.SPEED_UP_RPM:
                    itemHolder.tvTitle.setText(R.string.motor_speed_up_rpm);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mSpeed.getRPMSpeedUp() & 0xFF));
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(Menu.Speed.SPEED_UP_RPM);
                        }
                    });
                    break;
                case Menu.Speed.SPEED_DOWN_RPM:
                    itemHolder.tvTitle.setText(R.string.motor_speed_down_rpm);
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, mSpeed.getRPMSpeedDown() & 0xFF));
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(Menu.Speed.SPEED_DOWN_RPM);
                        }
                    });
                    break;
                case Menu.Speed.ACC_DEC_REVOLUTIONS:
                    itemHolder.tvTitle.setText(R.string.motor_speed_acc_dec);
                    // Only a navigation row; the acceleration and deceleration values are shown on
                    // the screen it opens.
                    itemHolder.tvSub.setVisibility(View.INVISIBLE);
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(Menu.Speed.ACC_DEC_REVOLUTIONS);
                        }
                    });
                    break;
            }
        }

        /**
         * The item root must be a LinearLayout for the llTouch cast to succeed.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvSub;
            final LinearLayout llTouch;

            public ItemViewHolder(View v) {
                super(v);
                this.tvTitle = (TextView) v.findViewById(R.id.tv_title);
                this.tvSub = (TextView) v.findViewById(R.id.tv_subtitle);
                this.llTouch = (LinearLayout) v;
            }
        }
    }
}
