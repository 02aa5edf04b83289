/*
 * Base class for the device-specific menu fragments. On attach it binds to the hosting activity
 * through the Interaction callback, and subclasses must report unsaved changes and rebuild their
 * views on request.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import android.content.Context;

import it.elretra.nfcmodule.nfc.components.CustomFragment;

public abstract class MenuFragment extends CustomFragment {

    public static final String TAG = "menu";

    protected Interaction mListener;



    /**********************************************************************************************
     * Life cycle methods
     **********************************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive item clicks, rather than later when
        // mListener is used.
        if (!(context instanceof Interaction)) {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
        mListener = (Interaction) context;
    }



    /**********************************************************************************************
     * Interface
     **********************************************************************************************/

    public interface Interaction {
        /**
         * Receives one of the utils Menu constants for the tapped item.
         */
        void onItemClick(int menuItem);
    }



    /**********************************************************************************************
     * Methods
     **********************************************************************************************/

    public abstract boolean hasDataChanged();

    /**
     * Called by the host after data is edited outside the fragment, for example after a remote is
     * renamed.
     */
    public abstract void reloadUI();

}
