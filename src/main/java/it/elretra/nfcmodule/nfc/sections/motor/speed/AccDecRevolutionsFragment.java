/*
 * Shows the motor's acceleration and deceleration revolution values from the shared motor data,
 * plus a switch that links the two. onAttach requires the host context to implement Interaction.
 * onCreateView reads Speed and General from Global.motorData and fills two tappable rows whose
 * taps go to the host as Menu.Speed.AccDec codes. It also wires the switch so each toggle writes
 * the inverse of its state into General's acc/dec relation flag. When that flag is false the
 * switch is checked, the acceleration row is hidden and the deceleration row takes the combined
 * title.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class AccDecRevolutionsFragment extends Fragment {

    public static final String TAG = "speed/acc_dec_revolutions";

    private Interaction mListener;

    public AccDecRevolutionsFragment() {
        // Required empty public constructor
    }

    public static AccDecRevolutionsFragment newInstance() {
        Bundle bundle = new Bundle();
        AccDecRevolutionsFragment fragment = new AccDecRevolutionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener is used by both click handlers and by onStart, so the fragment refuses to
        // attach to a host that cannot receive those calls.
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layout
        final General general = Global.motorData.getGeneral();
        final Speed speed = Global.motorData.getSpeed();
        View v = inflater.inflate(R.layout.fragment_speed_up_down, container, false);

        // init speed up item
        final Item itemSpeedUp = new Item(v.findViewById(R.id.item_speed_up));
        itemSpeedUp.tvTitle.setText(R.string.motor_speed_acc);
        // Masking with 0xFF keeps the low eight bits as an unsigned 0..255 value, and dividing by
        // 10 gives tenths of a revolution. A stored 15 shows as 1.5, and a value with all bits set
        // shows as 25.5 rather than -0.1.
        itemSpeedUp.tvSub.setText(getString(R.string.motor_speed_unit_rotations, (speed.getAccRevolutions() & 0xFF) / 10.0f));
        itemSpeedUp.llTouch.setFocusable(true);
        itemSpeedUp.llTouch.setClickable(true);
        itemSpeedUp.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(Menu.Speed.AccDec.ACC);
            }
        });

        // init speed down item
        final Item itemSpeedDown = new Item(v.findViewById(R.id.item_speed_down));
        itemSpeedDown.tvTitle.setText(R.string.motor_speed_dec);
        // Same unsigned-tenths conversion as the acceleration row, applied to the deceleration
        // value.
        itemSpeedDown.tvSub.setText(getString(R.string.motor_speed_unit_rotations, (speed.getDecRevolutions() & 0xFF) / 10.0f));
        itemSpeedDown.llTouch.setFocusable(true);
        itemSpeedDown.llTouch.setClickable(true);
        itemSpeedDown.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(Menu.Speed.AccDec.DEC);
            }
        });

        // acc dec rel
        final ItemSwitch itemSwitch = new ItemSwitch(v.findViewById(R.id.item_switch_speed_up_down_rel));
        itemSwitch.tvTitle.setText(R.string.motor_speed_acc_dec_rel);
        itemSwitch.swAction.setVisibility(View.VISIBLE);
        // The switch is checked when the relation flag is false. Its initial state is set before
        // the listener is attached, so this call does not write back into General.
        itemSwitch.swAction.setChecked(!general.getAccDecRelation());
        // set speed up item visibility and speed down title
        if (!general.getAccDecRelation()) {
            itemSpeedUp.llTouch.setVisibility(View.GONE);
            itemSpeedDown.tvTitle.setText(R.string.motor_speed_acc_dec);
        } else {
            itemSpeedUp.llTouch.setVisibility(View.VISIBLE);
            itemSpeedDown.tvTitle.setText(R.string.motor_speed_dec);
        }

        itemSwitch.swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    itemSpeedUp.llTouch.setVisibility(View.GONE);
                    itemSpeedDown.tvTitle.setText(R.string.motor_speed_acc_dec);
                } else {
                    itemSpeedUp.llTouch.setVisibility(View.VISIBLE);
                    itemSpeedDown.tvTitle.setText(R.string.motor_speed_dec);
                }
                // The shared General object changes immediately on every toggle. Checked stores
                // false and unchecked stores true, the same inversion used when reading the flag.
                general.setAccDecRelation(!isChecked);
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.setTitle(getString(R.string.motor_speed_acc_dec_title));
    }

    /**
     * Host contract. onItemClick receives Menu.Speed.AccDec.ACC or DEC, and setTitle receives the
     * screen title from onStart.
     */
    interface Interaction {
        void onItemClick(int position);

        void setTitle(String title);
    }

    /**
     * Finds its children by view tag, not by id, and needs the passed root to be a LinearLayout; a
     * different layout root throws ClassCastException here.
     */
    private class ItemSwitch {
        final TextView tvTitle;
        final Switch swAction;
        final LinearLayout llTouch;

        ItemSwitch(View llTouch) {
            this.tvTitle = (TextView) llTouch.findViewWithTag("tv_title");
            this.swAction = (Switch) llTouch.findViewWithTag("sw_action");
            this.llTouch = (LinearLayout) llTouch;
        }
    }

    private class Item {
        final TextView tvTitle;
        final TextView tvSub;
        final RelativeLayout llTouch;

        /**
         * Children are found by id; the passed root must be a RelativeLayout for the cast to
         * succeed.
         */
        Item(View llTouch) {
            this.tvTitle = (TextView) llTouch.findViewById(R.id.tv_title);
            this.tvSub = (TextView) llTouch.findViewById(R.id.tv_subtitle);
            this.llTouch = (RelativeLayout) llTouch;
        }
    }
}
