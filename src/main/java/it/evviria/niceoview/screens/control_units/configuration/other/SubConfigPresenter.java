/*
 * Decides which configuration fragment SubConfigActivity shows and handles navigation events that
 * open detail screens. The constructor turns -1 ids into null and looks up a starting installation
 * location, preferring the control unit over the radio receiver. start() maps the screen type to a
 * root fragment. The two @Subscribe handlers push detail fragments, but only while the activity
 * keeps the presenter registered on the UI event bus.
 */
package it.evviria.niceoview.screens.control_units.configuration.other;

import androidx.fragment.app.Fragment;

import it.evviria.connection.T4Utils;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.json_views.configuration.ConfigurationScreen;
import it.evviria.niceoview.NiceApp;
import it.evviria.niceoview.screens.control_units.configuration.other.not_present.NonCoincidentCommandsListFragment;
import it.evviria.niceoview.screens.control_units.configuration.other.not_present.detail.NonCoincidentCommandsDetailFragment;
import it.evviria.niceoview.screens.control_units.configuration.other.time_programming.create.TimeCreateFragment;
import it.evviria.niceoview.screens.control_units.configuration.other.time_programming.select.TimeProgrammingFragment;
import it.evviria.niceoview.screens.control_units.installation.association.AssociationFragment;
import it.evviria.niceoview.screens.control_units.installation.connected_devices.DevicesScanFragment;
import it.evviria.niceoview.screens.control_units.installation.input_aux_type.InputTypeAuxFragment;
import it.evviria.niceoview.screens.control_units.installation.motors_no.MotorsNoFragment;
import it.evviria.niceoview.screens.control_units.installation.motors_type.MotorTypeSelectionFragment;
import it.evviria.niceoview.uievents.OpenNonCoincidentCommandDetailEvent;
import it.evviria.niceoview.uievents.OpenTimeCreationEvent;

import org.greenrobot.eventbus.Subscribe;

class SubConfigPresenter {

    private final SubConfigActivity view;
    private final Long controlUnitId;
    private final Long radioId;
    /**
     * Location of the control unit, or failing that of the radio receiver; it stays null when
     * neither id is given. AssociationFragment uses it as the preselected location.
     */
    private final InstallationLocation startingInstallationLocation;

    SubConfigPresenter(SubConfigActivity subConfigActivities, Long controlUnitId, Long radioId) {
        this.view = subConfigActivities;
        // -1 is the activity's "not provided" default. For example, an intent built with a null
        // radio id yields -1 here and radioId becomes null.
        this.controlUnitId = controlUnitId == -1 ? null : controlUnitId;
        this.radioId = radioId == -1L ? null : radioId;

        // The control unit wins when both ids are set; the radio receiver is consulted only
        // without a control unit.
        if (this.controlUnitId != null) {
            ControlUnit controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
            startingInstallationLocation = controlUnit.getLocalInstallationLocation();
        } else if (this.radioId != null) {
            RadioReceiver radioReceiver = RadioReceiver.getByLocalId(radioId);
            startingInstallationLocation = radioReceiver.getLocalInstallationLocation();
        } else {
            startingInstallationLocation = null;
        }
    }

    public void start(ConfigurationScreen.ConfigurationActivityType configurationActivityType) {
        checkFragmentName(configurationActivityType);
    }

    public void registerUiEventBus() {
        NiceApp.getInstance().getUiEventBus().register(this);
    }

    public void unregisterUiEventBus() {
        NiceApp.getInstance().getUiEventBus().unregister(this);
    }

    @Subscribe
    public void onOpenTimeCreationEvent(OpenTimeCreationEvent event) {
        // The fragment is added with the back flag set, unlike the root fragment. Without a
        // program in the event, -1 is passed as the program id.
        view.switchFragment(TimeCreateFragment.newInstance(controlUnitId, event.getProgram() != null ? event.getProgram().id : -1L), true);
    }

    @Subscribe
    public void onOpenNonCoincidentDetailEvent(OpenNonCoincidentCommandDetailEvent event) {
        // The detail screen needs the owning control unit plus the id of the supported command
        // chosen in the list.
        view.switchFragment(NonCoincidentCommandsDetailFragment.newInstance(controlUnitId, event.getSupportedCommandId()), true);
    }

    /**
     * Each screen type maps to exactly one fragment, built with the ids held by this presenter.
     * Types not listed fall to an empty Fragment, so the activity shows a blank container instead
     * of failing.
     */
    private void checkFragmentName(ConfigurationScreen.ConfigurationActivityType configurationActivityType) {
        Fragment fragment;
        switch (configurationActivityType) {
            case NON_INDEXED:
                // NON_INDEXED and NON_ENCODED open the same list fragment and differ only in this
                // boolean, true for the indexed case.
                fragment = NonCoincidentCommandsListFragment.Companion.newInstance(controlUnitId, true);
                break;
            case NON_ENCODED:
                fragment = NonCoincidentCommandsListFragment.Companion.newInstance(controlUnitId, false);
                break;
            case INSTALLATION_BLUEBUS:
                // T4Utils.isAutomaticQuote is evaluated once here, when the scan screen is
                // created.
                fragment = DevicesScanFragment.newInstance(controlUnitId, T4Utils.isAutomaticQuote(controlUnitId), false);
                break;
            case TIME_PROGRAMMING:
                fragment = TimeProgrammingFragment.newInstance(controlUnitId);
                break;
            case INSTALLATION_LOCATION:
                // The location id is passed only when one was found in the constructor; otherwise
                // null.
                fragment = AssociationFragment.newInstance(controlUnitId, radioId, startingInstallationLocation != null ? startingInstallationLocation.getLocalId() : null, false);
                break;
            case INSTALLATION_MOTORS_TYPE:
                fragment = MotorTypeSelectionFragment.Companion.newInstance(controlUnitId, false);
                break;
            case INSTALLATION_WORK_WITH_2_ENGINES:
                fragment = MotorsNoFragment.Companion.newInstance(controlUnitId, false);
                break;
            case INSTALLATION_AUX_TYPE:
                fragment = InputTypeAuxFragment.newInstance(controlUnitId, false);
                break;
            default:
                fragment = new Fragment();
                break;
        }
        // The root fragment is switched in with false, unlike the detail screens pushed by the
        // event handlers.
        view.switchFragment(fragment, false);
    }
}
