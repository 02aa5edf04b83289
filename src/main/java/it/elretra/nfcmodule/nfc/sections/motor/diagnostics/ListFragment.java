/*
 * Builds the diagnostics menu. It has two clickable rows that pass a Menu.Diagnostics code to the
 * host through Interaction.onItemClick, and four read-only rows filled from the motor properties
 * in Global.motorData. The host switches fragments on those codes and sets the toolbar title
 * through setTitle, which this fragment calls on each start. Values are read only in onCreateView,
 * so the rows show the data held when the view was last built.
 */
package it.elretra.nfcmodule.nfc.sections.motor.diagnostics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class ListFragment extends Fragment
{
    public final static String TAG = "diagnostics/list";

    private Interaction mListener;

    public static ListFragment newInstance () {
        Bundle bundle = new Bundle ();

        ListFragment fragment = new ListFragment ();
        fragment.setArguments (bundle);

        return fragment;
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);

        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException ("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        Properties properties = Global.motorData.getProperties ();
        View view = inflater.inflate (R.layout.fragment_diagnostics_list, parent, false);

        ItemSingle quotes = new ItemSingle (view.findViewById (R.id.item_single_quotes));
        quotes.tvTitle.setText (R.string.motor_diagnostics_quotes);
        // Making the row focusable and clickable lets it respond to touch and focus. The listener
        // passes the QUOTES code, not a position in any adapter.
        quotes.llTouch.setFocusable (true);
        quotes.llTouch.setClickable (true);
        quotes.llTouch.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                mListener.onItemClick (Menu.Diagnostics.QUOTES);
            }
        });

        ItemSingle errors = new ItemSingle (view.findViewById (R.id.item_single_errors));
        errors.tvTitle.setText (R.string.motor_diagnostics_errors);
        errors.llTouch.setFocusable (true);
        errors.llTouch.setClickable (true);
        errors.llTouch.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                mListener.onItemClick (Menu.Diagnostics.ERRORS);
            }
        });

        Item movesNum = new Item (view.findViewById (R.id.item_movements_num));
        movesNum.tvTitle.setText (R.string.motor_diagnostics_movements_num);
        movesNum.tvSub.setText (String.valueOf (properties.getNumMovements ()));

        Item lifetime = new Item (view.findViewById (R.id.item_motor_lifetime));
        lifetime.tvTitle.setText (R.string.motor_diagnostics_motor_lifetime);
        // The lifetime is treated as seconds and split into hours and minutes, and leftover
        // seconds are dropped. For 7384, 7384/3600 gives 2 and (7384 % 3600)/60 = 184/60 gives 3.
        int val = properties.getMotorLifetime ();
        lifetime.tvSub.setText (getString (R.string.motor_diagnostics_motor_lifetime_format, val / 3600, (val % 3600) / 60));

        Item electroTemp = new Item (view.findViewById (R.id.item_motor_max_electro_temp));
        electroTemp.tvTitle.setText (R.string.motor_properties_max_electro_temp);
        // Masking with 0xFF keeps the low 8 bits as an unsigned value, so a byte holding -1 shows
        // as 255 instead of a negative number.
        electroTemp.tvSub.setText (getString(R.string.motor_properties_max_electro_temp_unit, properties.getMaxElectroTemp () & 0xFF));

        Item voltage = new Item (view.findViewById (R.id.item_motor_max_voltage));
        voltage.tvTitle.setText (R.string.motor_properties_max_voltage);
        // The low 16 bits are taken as unsigned and divided by 100 in float. So 23050 shows as
        // 230.5, and a 16-bit -1 shows as 655.35.
        voltage.tvSub.setText (getString(R.string.motor_properties_max_voltage_unit, (float)(properties.getMaxVoltage () & 0xFFFF) / 100));

        return view;
    }

    @Override
    public void onStart ()
    {
        super.onStart ();

        mListener.setTitle (getString (R.string.diagnostics_activity_title));
    }

    /**
     * Holds the title and subtitle views of a two-line row. The row root must be a RelativeLayout,
     * or the cast throws ClassCastException.
     */
    private class Item
    {
        final TextView tvTitle, tvSub;
        final RelativeLayout llTouch;

        Item (View v)
        {
            tvTitle = v.findViewById (R.id.tv_title);
            tvSub = v.findViewById (R.id.tv_subtitle);

            llTouch = (RelativeLayout) v;
        }
    }

    /**
     * Works like Item for title-only rows, which are used for the two navigation entries.
     */
    private class ItemSingle
    {
        final TextView tvTitle;
        final RelativeLayout llTouch;

        ItemSingle (View v)
        {
            tvTitle = v.findViewById (R.id.tv_title);

            llTouch = (RelativeLayout) v;
        }
    }

    interface Interaction
    {
        void onItemClick (int pos);
        void setTitle (String title);
    }
}
