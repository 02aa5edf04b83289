/*
 * Shows whether the motor's low and high limit positions have been acquired and whether each was
 * set manually or automatically. It reads these flags from the general data in Global.motorData
 * when the view is built. The open row reports the low limit and the closed row the high limit.
 * Each subtitle joins an acquisition text and a setup text through one combo format string. The
 * host must implement Interaction so the toolbar title can be set on start.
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
import it.elretra.nfcmodule.nfc.devices.motor.data.General;

public class QuotesFragment extends Fragment
{
    public final static String TAG = "diagnostics/quotes";

    private Interaction mListener;

    public static QuotesFragment newInstance () {
        Bundle bundle = new Bundle ();

        QuotesFragment fragment = new QuotesFragment ();
        fragment.setArguments (bundle);

        return fragment;
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);

        // Fails at attach time when the host does not implement Interaction, because onStart later
        // uses mListener without a check.
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException ("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        General general = Global.motorData.getGeneral ();
        View view = inflater.inflate (R.layout.fragment_diagnostics_quotes, parent, false);

        Item open = new Item (view.findViewById (R.id.item_quote_open));
        open.tvTitle.setText (R.string.motor_diagnostics_quotes_open);

        // The low-limit flags fill the open row. For example, an acquired, manually set limit
        // gives the combo string filled with the acquired and manual texts.
        String val = general.isLimitLowAcquired () ? getString (R.string.motor_diagnostics_quotes_acquired) :
                getString (R.string.motor_diagnostics_quotes_not_acquired);
        String setup = general.isLimitLowManual () ? getString (R.string.motor_diagnostics_quotes_manual) :
                getString (R.string.motor_diagnostics_quotes_automatic);
        open.tvSub.setText (getString (R.string.motor_diagnostics_quotes_combo, val, setup));

        Item close = new Item (view.findViewById (R.id.item_quote_closed));
        close.tvTitle.setText (R.string.motor_diagnostics_quotes_closed);

        // val and setup are reused here for the high limit, which fills the closed row.
        val = general.isLimitHighAcquired () ? getString (R.string.motor_diagnostics_quotes_acquired) :
                getString (R.string.motor_diagnostics_quotes_not_acquired);
        setup = general.isLimitHighManual () ? getString (R.string.motor_diagnostics_quotes_manual) :
                getString (R.string.motor_diagnostics_quotes_automatic);
        close.tvSub.setText (getString (R.string.motor_diagnostics_quotes_combo, val, setup));

        return view;
    }

    @Override
    public void onStart ()
    {
        super.onStart ();

        // Runs on every start, so the title is set again after a configuration change recreates
        // the view.
        mListener.setTitle (getString (R.string.motor_diagnostics_quotes_title));
    }

    /**
     * Holds a row's title and subtitle views. The row root must be a RelativeLayout, or the cast
     * throws ClassCastException.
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

    interface Interaction
    {
        void setTitle (String title);
    }
}
