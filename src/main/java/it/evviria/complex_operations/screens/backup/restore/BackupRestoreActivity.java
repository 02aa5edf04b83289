/*
 * Hosts the backup restore flow in one fragment container. It reads the source, installation
 * location, control unit and radio receiver from its starting intent and shows a
 * BackupRestoreFragment. It swaps in a new fragment when a backup is chosen, either through
 * goToRestore or through the result of the selection activity. Back presses go to the fragment
 * first, so it can keep the user from leaving while a restore runs.
 */
package it.evviria.complex_operations.screens.backup.restore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.Source;
import it.evviria.complex_operations.screens.backup.restore.detail.BackupRestoreFragment;
import it.evviria.complex_operations.screens.backup.restore.selection.BackupSelectionActivity;
import it.evviria.data.tables.backup.Backup;

public class BackupRestoreActivity extends NHKConnectionActivity<ActivityContainerBinding> implements BackupRestoreInterface{

    /**
     * Intent extra keys. getStartingIntent writes them and onCreate reads them, so both sides must
     * use the same constants.
     */
    private static final String KEY_INSTALLATION_LOCATION_ID = "INSTALLATION_LOCATION_ID";
    private static final String KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID";
    private static final String KEY_RADIO_RECEIVER_ID = "RADIO_RECEIVER_ID";
    private static final String KEY_REQUEST_SOURCE = "REQUEST_SOURCE";

    /**
     * Request code for the selection screen.
     */
    public static final int KEY_RESULT_BACKUP = 0;
    /**
     * Compared directly with the selection activity's result code. That activity must therefore
     * finish with 1, not with Activity.RESULT_OK, which is -1.
     */
    public static final int KEY_OK = 1;


    public static void start(Context starter, Source type, long location, Long controlUnit, Long receiver) {
        starter.startActivity(getStartingIntent(starter, type, location, controlUnit, receiver));
    }

    private static Intent getStartingIntent(Context context, Source type, long location, Long controlUnit, Long receiver) {
        Intent intent = new Intent(context, BackupRestoreActivity.class);
        intent.putExtra(KEY_REQUEST_SOURCE, type);
        intent.putExtra(KEY_INSTALLATION_LOCATION_ID, location);
        // A boxed Long goes to the Serializable overload of putExtra. A null id is stored as a
        // null extra, which getLongExtra in onCreate reads back as the default -1.
        intent.putExtra(KEY_CONTROL_UNIT_ID, controlUnit);
        intent.putExtra(KEY_RADIO_RECEIVER_ID, receiver);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add back arrow to toolbar
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // Passing a null backup and type 0 opens the fragment in search mode, where the user
            // still has to pick a backup.
            switchFragment(BackupRestoreFragment.newInstance((Source) getIntent().getSerializableExtra(KEY_REQUEST_SOURCE), getIntent().getLongExtra(KEY_INSTALLATION_LOCATION_ID, -1),
                                                             getIntent().getLongExtra(KEY_CONTROL_UNIT_ID, -1), getIntent().getLongExtra(KEY_RADIO_RECEIVER_ID, -1), null, 0), false);
        }
    }

    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public void goToSelection(long location, Long controlUnit, Long receiver, int type) {
        startActivityForResult(BackupSelectionActivity.getStartingIntent(this, location, controlUnit, receiver, type), KEY_RESULT_BACKUP);
    }

    @Override
    public void goToRestore(long location, Long controlUnit, Long receiver, Backup backup, int type) {
        // The source always comes from this activity's intent, so it stays the same across every
        // fragment swap.
        switchFragment(BackupRestoreFragment.newInstance((Source) getIntent().getSerializableExtra(KEY_REQUEST_SOURCE), location, controlUnit, receiver, backup, type), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled selection, leaves the current fragment in place.
        if (requestCode == KEY_RESULT_BACKUP && resultCode == KEY_OK) {
            // Ids missing from the result read as -1 and a missing type as 0. The non-null backup
            // switches the new fragment into restore mode.
            switchFragment(BackupRestoreFragment.newInstance((Source) getIntent().getSerializableExtra(KEY_REQUEST_SOURCE), data.getLongExtra("INSTALLATION_RESULT", -1),
                                                             data.getLongExtra("CONTROL_RESULT", -1), data.getLongExtra("RADIO_RESULT", -1),
                                                             (Backup) data.getSerializableExtra("BACKUP_RESULT"), data.getIntExtra("TYPE_RESULT", 0)), false);
        }

    }

    @Override
    public void onBackPressed() {
        // notify fragment if back pressed
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BackupRestoreFragment.class.getName());
        if (fragment != null) {
            // A fragment that is found but not added swallows the back press, and the activity
            // stays open.
            if (fragment.isAdded()) {
                // The activity handles back normally unless the fragment implements BackInterface
                // and reports the press as consumed.
                if (!(fragment instanceof BackInterface) || !((BackInterface)fragment).onBackPressed()) {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}
