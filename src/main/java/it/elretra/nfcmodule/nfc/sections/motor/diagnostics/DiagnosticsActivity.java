/*
 * Hosts the motor diagnostics screens in one container. The list fragment is shown first, and
 * clicks on its items swap in the quotes or errors fragment on the back stack. Each fragment calls
 * back into this activity through its own Interaction interface to report clicks and to set the
 * toolbar title when it starts, so the title follows whichever fragment is visible.
 */
package it.elretra.nfcmodule.nfc.sections.motor.diagnostics;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class DiagnosticsActivity extends CustomActivity implements ListFragment.Interaction, QuotesFragment.Interaction, ErrorsFragment.Interaction
{
    ListFragment mListFragment;

    @Override
    protected void onCreate (Bundle savedState)
    {
        super.onCreate (savedState);
        setContentView (R.layout.activity_diagnostics);
        setSupportActionBar ((Toolbar) findViewById (R.id.toolbar));
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setTitle (getString (R.string.diagnostics_activity_title));

        // After a configuration change the fragment manager restores the list fragment under its
        // tag, so it is looked up first. Adding a new one every time would place a duplicate over
        // the restored copy.
        mListFragment = (ListFragment) getSupportFragmentManager ().findFragmentByTag (ListFragment.TAG);
        if (mListFragment == null) {
            mListFragment = ListFragment.newInstance ();
            getSupportFragmentManager ().beginTransaction ().replace (R.id.fl_container, mListFragment, ListFragment.TAG).commit ();
        }
    }

    @Override
    public void onItemClick (int pos)
    {
        switch (pos) {
            case Menu.Diagnostics.QUOTES: {
                // An instance still held under this tag is reused. The back stack entry lets Back
                // return to the list. The four animations are, in order, enter, exit, and the pop
                // enter and pop exit used on Back.
                QuotesFragment fragment = (QuotesFragment) getSupportFragmentManager ().findFragmentByTag (QuotesFragment.TAG);
                if (fragment == null) {
                    fragment = QuotesFragment.newInstance ();
                }

                getSupportFragmentManager ().beginTransaction ()
                        .addToBackStack (ListFragment.TAG)
                        .setCustomAnimations (R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace (R.id.fl_container, fragment, QuotesFragment.TAG).commit ();
                break;
            }
            case Menu.Diagnostics.ERRORS: {
                ErrorsFragment fragment = (ErrorsFragment) getSupportFragmentManager ().findFragmentByTag (ErrorsFragment.TAG);
                if (fragment == null) {
                    fragment = ErrorsFragment.newInstance ();
                }

                getSupportFragmentManager ().beginTransaction ()
                        .addToBackStack (ListFragment.TAG)
                        .setCustomAnimations (R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace (R.id.fl_container, fragment, ErrorsFragment.TAG).commit ();
                break;
            }
        }
    }

    /**
     * This is a String overload, separate from Activity's CharSequence setTitle, and it satisfies
     * all three fragments' Interaction interfaces. The null check skips the update when no action
     * bar is set.
     */
    @Override
    public void setTitle (String title)
    {
        if (getSupportActionBar () != null) {
            getSupportActionBar ().setTitle (title);
        }
    }
}
