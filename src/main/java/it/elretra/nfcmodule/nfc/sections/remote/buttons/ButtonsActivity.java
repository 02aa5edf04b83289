/*
 * Activity hosting the button-name list. It sets up the toolbar with an up arrow and places the
 * list fragment in its container. It also implements the fragment's Interaction callback so the
 * fragment can set the toolbar title.
 */
package it.elretra.nfcmodule.nfc.sections.remote.buttons;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;

public class ButtonsActivity extends CustomActivity implements ListFragment.Interaction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buttons);

        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListFragment listFragment = (ListFragment) getSupportFragmentManager()
                .findFragmentByTag(ListFragment.TAG);

        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // added only when none is found; this avoids two stacked lists.
        if (listFragment == null) {
            listFragment = ListFragment.newInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, listFragment, ListFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
