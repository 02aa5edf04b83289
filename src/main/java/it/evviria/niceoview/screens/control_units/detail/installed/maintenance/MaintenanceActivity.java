/*
 * Hosts the maintenance screens of an installed control unit inside one container and switches
 * between fragments on request. start() packs the control unit's local id and two flags into the
 * Intent. On first creation only, onCreate reads them back and shows either the firmware update
 * page or the maintenance home page. The show* methods open the diagnostics, maintenance, history,
 * firmware, extended status, last-maneuvers and advanced log pages. Each of them passes true to
 * switchFragment, while the first page passes false. Back presses are offered first to the
 * firmware update fragment when it is present.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFragment;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.connection.Constants;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.json_views.ResourceString;
import it.evviria.json_views.configuration.ConfigurationCommand;
import it.evviria.json_views.configuration.SectionScreen;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.diagnostics.DiagnosticsFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.extended_status.ControlUnitExtendedStatusFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.firmware.ControlUnitFirmwareUpdateFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.last8.Last8ManeuversDiagnosticsFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.maintenance.MaintenancePageFragment;

import kotlin.collections.CollectionsKt;

public class MaintenanceActivity extends NHKConnectionActivity<ActivityContainerBinding> {

    private static final String EXTRA_CONTROL_UNIT = "EXTRA_CONTROL_UNIT";
    private static final String EXTRA_REMOTE_CONTROLLED = "EXTRA_REMOTE_CONTROLLED";
    private static final String EXTRA_UPDATE_FIRMWARE = "EXTRA_UPDATE_FIRMWARE";

    /**
     * Read from the Intent in onCreate and passed on only to the maintenance page.
     */
    private boolean remoteControlled;

    public static void start(Context from, long controlUnitId, boolean remoteControlled, boolean updateFirmware) {
        Intent intent = new Intent(from, MaintenanceActivity.class);
        intent.putExtra(EXTRA_CONTROL_UNIT, controlUnitId);
        intent.putExtra(EXTRA_REMOTE_CONTROLLED, remoteControlled);
        intent.putExtra(EXTRA_UPDATE_FIRMWARE, updateFirmware);
        from.startActivity(intent);
    }

    /**
     * Overload that defaults updateFirmware to false, so the home page opens first.
     */
    public static void start(Context from, long controlUnitId, boolean remoteControlled) {
        start(from, controlUnitId, remoteControlled, false);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // -1 is the fallback when the extra is missing; the value is passed on as is to
        // ControlUnit.getByLocalId or to the home fragment.
        long controlUnitId = getIntent().getLongExtra(EXTRA_CONTROL_UNIT, -1);
        remoteControlled = getIntent().getBooleanExtra(EXTRA_REMOTE_CONTROLLED, false);
        boolean updateFirmware = getIntent().getBooleanExtra(EXTRA_UPDATE_FIRMWARE, false);

        // When the activity is recreated, the fragment manager restores the fragments already
        // shown, so adding the first page again here would stack a duplicate.
        if (savedInstanceState == null) {
            if (updateFirmware) {
                // The firmware fragment takes the ControlUnit object loaded by local id, while the
                // home fragment takes only the id.
                switchFragment(ControlUnitFirmwareUpdateFragment.newInstance(
                        ControlUnit.getByLocalId(controlUnitId)), false);
            } else {
                switchFragment(MaintenanceHomeFragment.newInstance(controlUnitId), false);
            }
        }
    }

    @Override protected ActivityContainerBinding getViewBinding(LayoutInflater from) {
        return ActivityContainerBinding.inflate(from);
    }

    @Override public int getContainerId() {
        return R.id.container;
    }

    /**
     * Looks up the firmware update fragment using its class name as the tag. If that fragment is
     * present and added, it can consume the press by returning true from
     * BackInterface.onBackPressed. A fragment that is not a BackInterface, or that returns false,
     * lets the default back handling run. With no such fragment, the default handling always runs.
     */
    @Override public void onBackPressed() {
        Fragment fragmentByTag = getSupportFragmentManager()
                                                      .findFragmentByTag(ControlUnitFirmwareUpdateFragment.class
                                                                                 .getName());
        if (fragmentByTag != null) {
            if (fragmentByTag.isAdded()) {
                if (!(fragmentByTag instanceof BackInterface) || !((BackInterface) fragmentByTag).onBackPressed()) {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    public void showDiagnosticsPage(ControlUnit controlUnit, Constants.Diagnostic diagnosticType) {
        switchFragment(DiagnosticsFragment.newInstance(controlUnit, diagnosticType), true);
    }

    public void showMaintenancePage(long controlUnitId) {
        switchFragment(MaintenancePageFragment.newInstance(controlUnitId, remoteControlled), true);
    }

    public void showHistoryPage(ControlUnit controlUnit) {
        switchFragment(WifiLogsFragment.newInstance(controlUnit), true);
    }

    public void showFirmwareUpdatePage(ControlUnit controlUnit) {
        switchFragment(ControlUnitFirmwareUpdateFragment.newInstance(controlUnit), true);
    }

    public void showT4ExtendedStatusInfo(long controlUnitId) {
        switchFragment(ControlUnitExtendedStatusFragment.newInstance(controlUnitId), true);
    }

    public void showLast8ManeuversResult(long controlUnitId) {
        switchFragment(Last8ManeuversDiagnosticsFragment.newInstance(controlUnitId), true);
    }

    /**
     * Builds a SectionScreen with a single ConfigurationCommand named CTRL_ADVANCED_LOG, titled
     * and described by string resources looked up by name. It shows that screen in a
     * SectionFragment for the given control unit id, passing false as the last argument to
     * SectionFragment.newInstance. The remaining screen and command fields are passed as null.
     */
    public void showAdvancedLogsDiagnosticsPage(long controlUnitId) {

        switchFragment(
                SectionFragment.newInstance(
                        new SectionScreen(
                                new ResourceString(this, "ctrl_advanced_log_title"),
                                null,
                                null,
                                CollectionsKt.listOf(new ConfigurationCommand(
                                        new ResourceString(this, "ctrl_advanced_log_title"),
                                        new ResourceString(this, "ctrl_advanced_log_info"),
                                        "CTRL_ADVANCED_LOG",
                                        null,
                                        false,
                                        false,
                                        null
                                )),
                                null
                        ),
                        controlUnitId,
                        false
                ),
                true
        );

    }
}
