/*
 * Sets up the toolbar with an up arrow and the logs title. It places the logs list in fl_container
 * only when none exists yet, so a recreated activity keeps the fragment the manager restored.
 */
package it.elretra.nfcmodule.nfc.sections.krono.logs;

import android.os.Bundle;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.databinding.ActivityAddBinding;

/**
 * Shows the krono's logs (ListFragment) in fl_container.
 */
public class LogsActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the add screen's layout, which provides the toolbar and fl_container.
        ActivityAddBinding binding = ActivityAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.nfc_menu_logs));

        if (getSupportFragmentManager().findFragmentByTag(ListFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, ListFragment.newInstance(), ListFragment.TAG).commit();
        }
    }
}
