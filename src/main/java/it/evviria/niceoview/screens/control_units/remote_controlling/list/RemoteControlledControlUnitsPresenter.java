/*
 * Loads the control units of one installation and passes to the fragment only those that allow
 * remote management. Registering events subscribes this presenter to the app's HTTP event bus and
 * at once starts a request through Bridge. The result arrives later as a
 * GetControlUnitsListActiveResponse on the main thread. retry sends the same request again, and
 * row clicks from the section are sent on to the fragment.
 */
package it.evviria.niceoview.screens.control_units.remote_controlling.list;

import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledControlUnitsSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.controlUnits.ControlUnitApiGET;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.controlUnits.GetControlUnitsListActiveResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteControlledControlUnitsPresenter extends BasePlantHomePresenter implements RemoteControlledControlUnitsSection.OnItemClickListener {

    /**
     * This keeps the concrete fragment type so the presenter can call its package-private methods:
     * setControlUnits, showError and openRemoteControlUnit.
     */
    private final RemoteControlledControlUnitsFragment view;

    public RemoteControlledControlUnitsPresenter(RemoteControlledControlUnitsFragment view, long location) {
        super(view, location);
        this.view = view;
    }


    @Override
    protected InstallationLocation getInstallationLocation(long installationIdServer) {
        return InstallationLocation.Companion.getByServerId(installationIdServer);
    }

    @Override
    protected void retry() {
        getControlUnits();
    }

    @Override
    protected void registerEvents() {
        super.registerEvents();
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
        // The request goes out only after the bus registration above, so a response that comes
        // back quickly is not missed. Each registration sends a new request.
        getControlUnits();
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    @Override
    public void onServerControlUnitClick(ControlUnitApiGET controlUnit) {
        view.openRemoteControlUnit(controlUnit);
    }

    /**
     * Control Units
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlUnitsResponse(GetControlUnitsListActiveResponse event) {
        
        // Responses come only while the presenter is registered. On success the list is filtered,
        // and on error the fragment switches to its retry state.
        if (!event.hasError()) {

            // Keep only the control units that allow remote management
            List<ControlUnitApiGET> ret = new ArrayList<>();
            // For example, with four units where only two return true from
            // getAllowedRemoteManagement, just those two are shown. If none qualify, the fragment
            // shows the empty state.
            for (ControlUnitApiGET c : event.getData()) {
                if (c.getAllowedRemoteManagement()) {
                    ret.add(c);
                }
            }
            
            view.setControlUnits(ret);

        } else {
            view.showError();
        }
        
    }

    /**
     * This reads installationLocation, which this class never assigns, so it depends on that field
     * having been set before any request is made.
     */
    private void getControlUnits() {
        Bridge.getControlUnitListActive(installationLocation.getServerId(), true);
    }
    
}
