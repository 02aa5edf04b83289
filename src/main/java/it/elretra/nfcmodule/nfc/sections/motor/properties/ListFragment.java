/*
 * Shows the connected motor's stored properties as a one-section scrolling list whose rows are
 * chosen and ordered by Motor.PROPERTIES. Each row's text is read from the info, properties, speed
 * and identifier objects of the shared Global.motorData. The host activity must implement
 * Interaction, and it receives the ids of the only two rows that respond to taps. After the host
 * changes Global.motorData it calls reloadUI so the rows are rebuilt from fresh getter calls, and
 * it may then call scrollToBottom.
 */
package it.elretra.nfcmodule.nfc.sections.motor.properties;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.Identifier;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.motor.data.Info;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.text.DateFormat;

public class ListFragment extends Fragment {

    /**
     * Tag under which the host adds this fragment and later finds it again to call reloadUI.
     */
    public static final String TAG = "properties/list";

    /**
     * Callback to the host; which is a Menu.Properties id, and only MOTOR_CUSTOM_NAME and
     * INST_DATE are ever sent.
     */
    interface Interaction {
        void onItemClick(int which);
    }

    private Interaction mListener;
    private SectionedRecyclerViewAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public ListFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are an empty bundle, so the fragment carries no state of its own and every value
     * comes from Global.motorData.
     */
    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means mListener is never null later when a click listener calls it.
        if(context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter holds one Section, so the adapter position equals the Section position and
        // indexes Motor.PROPERTIES directly.
        View view = inflater.inflate(R.layout.fragment_properties_list, container, false);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section());

        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    /**
     * Swaps in a new adapter and Section instead of notifying the old one, because the Section
     * keeps the data objects it fetched when it was built; a new one calls the Global.motorData
     * getters again. The null check skips the work if the view has not been created yet.
     */
    public void reloadUI() {
        if(mAdapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new SectionedRecyclerViewAdapter();
            mAdapter.addSection(new Section());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Must only run after onCreateView, since it uses mRecyclerView and mAdapter without checking
     * them; the last position is the item count minus one.
     */
    public void scrollToBottom() {
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Adapter section whose four data references are filled in once, when the section is
     * constructed, so changes reach the screen only through a new Section.
     */
    class Section extends StatelessSection {
        Info mInfo = Global.motorData.getInfo();
        Properties mProperties = Global.motorData.getProperties();
        Speed mSpeed = Global.motorData.getSpeed();
        Identifier mIdentifier = Global.motorData.getIdentifier();
        public Section() {
            // Every row uses the same element_list_item layout, and the section has no header or
            // footer.
            super(SectionParameters.builder().itemResourceId(R.layout.element_list_item).build());
        }

        @Override
        public int getContentItemsTotal() {
            // One row per entry of Motor.PROPERTIES, so reordering or trimming that array changes
            // the list with no edit here.
            return Motor.PROPERTIES.length;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Holders are recycled between rows, so the title, subtitle, hint and click state are
            // cleared first; otherwise a plain row could keep the hint or tap handler of an
            // editable row shown there earlier.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.tvTitle.setText("");
            itemHolder.tvSub.setText("");
            itemHolder.tvSub.setHint(null);
            itemHolder.llTouch.setOnClickListener(null);
            itemHolder.llTouch.setFocusable(true);
            itemHolder.llTouch.setClickable(false);
            // Long date style in the device's default locale, shared by the production and
            // installation date rows.
            DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
            // Motor.PROPERTIES holds the field id shown at each row
            switch (Motor.PROPERTIES[position]) {
                case Menu.Properties.MOTOR_SIZE:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_size);
                    byte byteValue = mProperties.getMotorSize();
                    String stringGet = getString(R.string.motor_properties_motor_size_unknown);
                    // Codes 0 to 4 each map to a size string; any other byte keeps the unknown
                    // text set just above.
                    switch (byteValue) {
                        case 0:
                            stringGet = getString(R.string.motor_properties_motor_size_interior_small);
                            break;
                        case 1:
                            stringGet = getString(R.string.motor_properties_motor_size_interior_medium);
                            break;
                        case 2:
                            stringGet = getString(R.string.motor_properties_motor_size_interior_extra_small);
                            break;
                        case 3:
                            stringGet = getString(R.string.motor_properties_motor_size_interior_large);
                            break;
                        case 4:
                            stringGet = getString(R.string.motor_properties_motor_size_interior_extra_large);
                            break;
                    }
                    itemHolder.tvSub.setText(stringGet);
                    break;
                case Menu.Properties.MOTOR_MODEL:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_model);
                    byteValue = mProperties.getMotorModel();
                    stringGet = getString(R.string.motor_properties_motor_model_unknown);
                    // Codes 0 to 6 each map to a model string; anything else, including negative
                    // bytes, stays unknown.
                    switch (byteValue) {
                        case 0:
                            stringGet = getString(R.string.motor_properties_motor_model_mat);
                            break;
                        case 1:
                            stringGet = getString(R.string.motor_properties_motor_model_fit);
                            break;
                        case 2:
                            stringGet = getString(R.string.motor_properties_motor_model_plus);
                            break;
                        case 3:
                            stringGet = getString(R.string.motor_properties_motor_model_star);
                            break;
                        case 4:
                            stringGet = getString(R.string.motor_properties_motor_model_action);
                            break;
                        case 5:
                            stringGet = getString(R.string.motor_properties_motor_model_edge);
                            break;
                        case 6:
                            stringGet = getString(R.string.motor_properties_motor_model_smart);
                            break;
                    }
                    itemHolder.tvSub.setText(stringGet);
                    break;
                case Menu.Properties.MOTOR_NOMINAL_TORQUE:
                    itemHolder.tvTitle.setText(R.string.motor_advanced_nominal_torque);
                    // The byte is read as unsigned and divided by ten with integer division, so
                    // the raw byte -56 becomes 200 and shows 20, and 127 shows 12, with the tenths
                    // dropped.
                    int torqueNM = (mProperties.getMotorTorque() & 0xff) / 10;
                    itemHolder.tvSub.setText(getString(R.string.motor_advanced_torque_unit, torqueNM));
                    break;
                case Menu.Properties.MOTOR_NOMINAL_SPEED:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_nom_speed);
                    // Masking with 0xff turns a negative byte into 128 to 255, so -1 shows 255.
                    int nominalSpeed = mProperties.getMotorNomSpeed() & 0xff;
                    itemHolder.tvSub.setText(getString(R.string.motor_speed_unit, nominalSpeed));
                    break;
                case Menu.Properties.MOTOR_FAMILY:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_family);
                    itemHolder.tvSub.setText(mProperties.getMotorFamily());
                    break;
                case Menu.Properties.MOTOR_SPEC_FUNC:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_spec_func);
                    char charValue = mProperties.getMotorSpecFunc();
                    String string = getString(R.string.motor_properties_motor_spec_func_unknown);
                    // Only the letters H, O, S and V have strings; any other char falls back to
                    // unknown.
                    switch (charValue) {
                        case 'H':
                            string = getString(R.string.motor_properties_motor_spec_func_safety_movement);
                            break;
                        case 'O':
                            string = getString(R.string.motor_properties_motor_spec_func_orienta);
                            break;
                        case 'S':
                            string = getString(R.string.motor_properties_motor_spec_func_shangri_la);
                            break;
                        case 'V':
                            string = getString(R.string.motor_properties_motor_spec_func_ventian);
                            break;
                    }
                    itemHolder.tvSub.setText(string);
                    break;
                case Menu.Properties.MOTOR_CUSTOM_NAME:
                    itemHolder.tvTitle.setText(R.string.motor_properties_motor_label);
                    // The hint is visible only when the name is empty, so a motor without a custom
                    // name shows the none text.
                    itemHolder.tvSub.setHint(R.string.motor_properties_motor_label_none);
                    String name = mInfo.getMotorCustomName();
                    itemHolder.tvSub.setText(name);
                    // One of the two tappable rows; the tap sends the id to the host, which opens
                    // the name editor.
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mListener.onItemClick(Menu.Properties.MOTOR_CUSTOM_NAME);
                        }
                    });
                    break;
                case Menu.Properties.FW_VERSION:
                    itemHolder.tvTitle.setText(R.string.motor_properties_fw_version);
                    itemHolder.tvSub.setText(mIdentifier.getFWVersion());
                    break;
                case Menu.Properties.HW_VERSION:
                    itemHolder.tvTitle.setText(R.string.motor_properties_hw_version);
                    itemHolder.tvSub.setText(mIdentifier.getHWVersion());
                    break;
                case Menu.Properties.PROD_DATE:
                    itemHolder.tvTitle.setText(R.string.motor_properties_prod_date);
                    // The date object is formatted with the long style from above.
                    itemHolder.tvSub.setText(format.format(mInfo.getProdDate()));
                    break;
                case Menu.Properties.INST_DATE:
                    itemHolder.tvTitle.setText(R.string.motor_properties_inst_date);
                    itemHolder.tvSub.setText(format.format(mInfo.getInstDate()));
                    itemHolder.llTouch.setFocusable(true);
                    itemHolder.llTouch.setClickable(true);
                    // The second tappable row; the host opens a date picker and then reloads this
                    // list.
                    itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mListener.onItemClick(Menu.Properties.INST_DATE);
                        }
                    });
                    break;
                case Menu.Properties.REDUCTION_GEAR_RATIO:
                    itemHolder.tvTitle.setText(R.string.motor_properties_reduction_gear_ration);
                    // Keeps the low 16 bits as a non-negative int, so a ratio whose 16 bits are
                    // all ones shows 65535 instead of -1.
                    itemHolder.tvSub.setText(String.valueOf(mProperties.getReductionRatio() & 0xFFFF));
                    break;
                case Menu.Properties.BAR_CODE_DATA:
                    itemHolder.tvTitle.setText(R.string.motor_properties_bar_code_data);
                    // Raw bar code bytes are shown in hex through Utils.bytesToHex.
                    itemHolder.tvSub.setText(Utils.bytesToHex(mProperties.getBarCodeData()));
                    break;
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            final private TextView tvTitle;
            final private TextView tvSub;
            final private RelativeLayout llTouch;

            public ItemViewHolder(View itemView) {
                super(itemView);

                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSub = itemView.findViewById(R.id.tv_subtitle);
                // The item layout's root view itself must be a RelativeLayout, or this cast throws
                // when the holder is created.
                llTouch = (RelativeLayout) itemView;
            }
        }
    }
}
