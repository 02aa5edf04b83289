/*
 * Loads a location's active radio receivers from the server and passes on only those that allow
 * remote management. registerEvents subscribes to the HTTP event bus and sends the request. The
 * answer arrives later on the main thread as GetRadioReceiverListActiveResponse, and retry sends
 * the same request again. A click on a listed receiver turns its server ids into local ids and
 * opens it through the fragment.
 */
package it.evviria.niceoview.screens.radios.remote_controlling.list;

import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledRadioReceiversSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.radioReceivers.RadioReceiverApiGET;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.radioReceivers.GetRadioReceiverListActiveResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteControlledRadioReceiversPresenter extends BasePlantHomePresenter implements RemoteControlledRadioReceiversSection.OnItemClickListener {
    private final RemoteControlledRadioReceiversFragment view;

    public RemoteControlledRadioReceiversPresenter(RemoteControlledRadioReceiversFragment view, long location) {
        super(view, location);
        this.view = view;
    }

    @Override
    protected InstallationLocation getInstallationLocation(long location) {
        // The location this presenter gets is a server id, so the installation is looked up by
        // server id.
        return InstallationLocation.Companion.getByServerId(location);
    }

    @Override
    protected void retry() {
        getReceivers();
    }

    @Override
    protected void registerEvents() {
        super.registerEvents();
        // Subscribing before getReceivers makes sure a subscriber exists when the response event
        // is posted.
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);

        getReceivers();
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    @Override
    public void onServerRadioReceiverClick(RadioReceiverApiGET rr) {

        // Both server ids on the clicked item are translated to local records, and the receivers
        // screen is opened with their local ids plus the remote address and port.
        RadioReceiver radioReceiver = RadioReceiver.getByServerId(rr.getId());
        WifiInterface wifiInterface = WifiInterface.getByServerId(rr.getIdWiFiInterface());

        view.openRemoteRadioReceiver(radioReceiver.localId, wifiInterface.getLocalId(), rr.getRemoteIp(), rr.getRemotePort());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRadioReceiversResponse(GetRadioReceiverListActiveResponse response) {
        if (!response.hasError()) {
            List<RadioReceiverApiGET> allowedRR = new ArrayList<>();

            for (RadioReceiverApiGET rr : response.getRrList()) {
                // Example: of three active receivers, only the one allowing remote management is
                // kept, giving a one-item list; if none allow it, the fragment shows its EMPTY
                // state.
                if (rr.getAllowedRemoteManagement()) {
                    allowedRR.add(rr);
                }
            }

            view.setRadioReceivers(allowedRR);
        } else {
            view.showError();
        }
    }

    private void getReceivers() {
        // The result does not come back as a return value; it arrives through
        // onRadioReceiversResponse once the server replies.
        Bridge.getRadioReceiverActive(installationLocation.getServerId(), true);
    }
}
