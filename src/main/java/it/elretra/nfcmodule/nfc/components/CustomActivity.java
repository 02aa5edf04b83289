package it.elretra.nfcmodule.nfc.components;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the module's screens: the toolbar's up arrow goes back like the back key, so each
 * screen's own onBackPressed (unsaved changes, back stack) handles it.
 */
public abstract class CustomActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
