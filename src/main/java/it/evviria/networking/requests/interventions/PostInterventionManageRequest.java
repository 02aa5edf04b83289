/*
 * Describes a POST that sends an intervention on a control unit within an installation. Every
 * detail, including the date and the interface data, is handed to Urls to build the URL, so the
 * body is null. The reply is read as PostInterventionManageResponse.
 */
package it.evviria.networking.requests.interventions;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.utils.TypeIntervention;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.interventions.PostInterventionManageResponse;

import java.util.Date;

public class PostInterventionManageRequest extends HttpBaseRequest {

    private final Long controlUnitServerId;
    private final Long installationServerId;
    private final Date dateHour;
    /**
     * Holds the server-side string from TypeIntervention.getServerType rather than the enum
     * itself, converted once in the constructor.
     */
    private final String typeIntervention;
    private final String shortDescription;
    private final String macAddressInterface;
    private final String serialInterface;
    private final String typeInterface;
    private final String versionFwInterface;
    private final String versionHdInterface;


    public PostInterventionManageRequest(Long controlUnitServerId, Long installationServerId, Date dateHour, TypeIntervention intervention, String shortDescription,
                                         String macAddressInterface, String serialInterface, String typeInterface, String versionFwInterface, String versionHdInterface) {
        this.controlUnitServerId = controlUnitServerId;
        this.installationServerId = installationServerId;
        this.dateHour = dateHour;
        // intervention must be non-null because getServerType is called right away; a null here
        // throws NullPointerException during construction.
        this.typeIntervention = intervention.getServerType();
        this.shortDescription = shortDescription;
        this.macAddressInterface = macAddressInterface;
        this.serialInterface = serialInterface;
        this.typeInterface = typeInterface;
        this.versionFwInterface = versionFwInterface;
        this.versionHdInterface = versionHdInterface;
    }

    @Override
    public String getUrl() {
        // The arguments follow Urls' parameter order, which places shortDescription after
        // serialInterface rather than after the intervention type as the constructor does; keep
        // this order when editing either side.
        return Urls.getPostInterventionUrl(controlUnitServerId, installationServerId, dateHour, typeIntervention,
                macAddressInterface, serialInterface, shortDescription, typeInterface, versionFwInterface, versionHdInterface);
    }

    @Override
    public Class getReturnResponse() {
        return PostInterventionManageResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
