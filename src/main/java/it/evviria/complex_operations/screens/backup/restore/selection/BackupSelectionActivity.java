/*
 * Hosts the backup picker screen and returns the chosen backup to its caller as an activity
 * result. Callers build the launch intent with the installation location id, the control unit and
 * radio receiver ids and a type code. onCreate reads these back and hands them to
 * BackupSelectionFragment, whose presenter loads the matching backups. When a backup is picked,
 * the presenter calls backToPreviousActivity through BackupSelectionInterface. That method sends
 * the launch ids and type back beside the backup under the public KEY_*_RESULT keys, then
 * finishes.
 */
package it.evviria.complex_operations.screens.backup.restore.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreActivity;
import it.evviria.data.tables.backup.Backup;

public class BackupSelectionActivity extends SwitchFragmentActivity<ActivityContainerBinding> implements BackupSelectionInterface {

    private long installationLocationId;
    private Long controlUnitId;
    private Long radioReceiverId;
    private int typeToShow;

    /**
     * Public keys under which backToPreviousActivity returns its data, for the caller to read from
     * the result intent.
     */
    public static final String KEY_INSTALLATION_RESULT = "INSTALLATION_RESULT";
    public static final String KEY_CONTROL_RESULT = "CONTROL_RESULT";
    public static final String KEY_RADIO_RESULT = "RADIO_RESULT";
    public static final String KEY_BACKUP_RESULT = "BACKUP_RESULT";
    public static final String KEY_TYPE_RESULT = "TYPE_RESULT";

    /**
     * Private extra keys: only getStartingIntent writes them and only onCreate reads them.
     */
    private static final String KEY_INSTALLATION_LOCATION_ID = "INSTALLATION_LOCATION_ID";
    private static final String KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID";
    private static final String KEY_RADIO_RECEIVER_ID = "RADIO_RECEIVER_ID";

    private static final String KEY_TYPE_TO_SHOW = "TYPE_TO_SHOW";

    /**
     * Uses plain startActivity, so this caller gets no result from backToPreviousActivity;
     * getStartingIntent serves callers that want one.
     */
    public static void start(Context from, long installationLocationId, Long controlUnitId,
                             Long radioReceiverId, int typeToShow) {
        Intent intent = getStartingIntent(from, installationLocationId, controlUnitId, radioReceiverId, typeToShow);
        from.startActivity(intent);
    }

    public static Intent getStartingIntent(Context context, long installationLocationId, Long controlUnitId,
                                           Long radioReceiverId, int typeToShow) {
        Intent intent = new Intent(context, BackupSelectionActivity.class);
        intent.putExtra(KEY_INSTALLATION_LOCATION_ID, installationLocationId);
        // onCreate reads these ids with getLongExtra, so an id the intent does not carry comes
        // back as -1.
        intent.putExtra(KEY_CONTROL_UNIT_ID, controlUnitId);
        intent.putExtra(KEY_RADIO_RECEIVER_ID, radioReceiverId);

        intent.putExtra(KEY_TYPE_TO_SHOW, typeToShow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // -1 marks a value the intent did not carry; a typeToShow of -1 falls into the presenter's
        // default case and shows an empty list.
        installationLocationId = getIntent().getLongExtra(KEY_INSTALLATION_LOCATION_ID, -1);
        controlUnitId = getIntent().getLongExtra(KEY_CONTROL_UNIT_ID, -1);
        radioReceiverId = getIntent().getLongExtra(KEY_RADIO_RECEIVER_ID, -1);

        typeToShow = getIntent().getIntExtra(KEY_TYPE_TO_SHOW, -1);

        // The fragment is added only on first creation, so a recreated activity does not get a
        // second fragment.
        if (savedInstanceState == null) {
            switchFragment(BackupSelectionFragment.newInstance(
                    installationLocationId, controlUnitId, radioReceiverId, typeToShow), false);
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
    public void backToPreviousActivity(Backup backup) {
        // Returns the launch ids and type unchanged beside the picked backup, so the caller can
        // match the backup to the request it made, and closes with BackupRestoreActivity.KEY_OK as
        // the result code.
        Intent result = new Intent();
        result.putExtra(KEY_INSTALLATION_RESULT, installationLocationId);
        result.putExtra(KEY_CONTROL_RESULT, controlUnitId);
        result.putExtra(KEY_RADIO_RESULT, radioReceiverId);
        result.putExtra(KEY_BACKUP_RESULT, backup);
        result.putExtra(KEY_TYPE_RESULT, typeToShow);
        setResult(BackupRestoreActivity.KEY_OK, result);
        finish();
    }
}
