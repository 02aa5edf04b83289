package it.evviria.data.tables.querymodels;

import it.evviria.data.utils.TypeIntervention;

import java.util.Date;

/**
 * A flat row joining an intervention with the server ids of its control unit and installation.
 * Only the generated adapter fills it, through the setters.
 */
public class InterventionUploadQueryModel {
    /**
     * The ids are primitive longs, so a NULL or missing column is read as 0. A 0 here cannot be
     * told apart from an absent id.
     */
    private long interventionLocalId; //Sincro: ID locale dell'intervento
    private long controlUnitServerId; //Sincro: ID server della centrale
    private long installationServerId; // Sincro: ID server impianto

    /**
     * Null when the column is NULL or was not selected.
     */
    private Date dateHour; //Data e ora dell'intervento
    /**
     * Null both for a NULL column and for a stored name that matches no constant.
     */
    private TypeIntervention typeIntervention; //Tipo di intervento
    private String shortDescription; //Descrizione dell'intervento
    private String macAddressInterface; //MAC Address dell'interfaccia di comunicazione della centrale con la piattaforma
    private String serialInterface; //Numero seriale dell'interfaccia di comunicazione della centrale con la piattaforma
    private String typeInterface; //Tipo di interfaccia di comunicazione della centrale con la piattaforma
    private String versionFwInterface; //Versione firmware dell'interfaccia di comunicazione della centrale con la piattaforma
    private String versionHdInterface; //Versione hardware dell'interfaccia di comunicazione della centrale con la piattaforma


    public long getInterventionLocalId() {
        return interventionLocalId;
    }

    public void setInterventionLocalId(long interventionLocalId) {
        this.interventionLocalId = interventionLocalId;
    }

    public long getControlUnitServerId() {
        return controlUnitServerId;
    }

    public void setControlUnitServerId(long controlUnitServerId) {
        this.controlUnitServerId = controlUnitServerId;
    }

    public Date getDateHour() {
        return dateHour;
    }

    public void setDateHour(Date dateHour) {
        this.dateHour = dateHour;
    }

    public TypeIntervention getTypeIntervention() {
        return typeIntervention;
    }

    public void setTypeIntervention(TypeIntervention typeIntervention) {
        this.typeIntervention = typeIntervention;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getMacAddressInterface() {
        return macAddressInterface;
    }

    public void setMacAddressInterface(String macAddressInterface) {
        this.macAddressInterface = macAddressInterface;
    }

    public String getSerialInterface() {
        return serialInterface;
    }

    public void setSerialInterface(String serialInterface) {
        this.serialInterface = serialInterface;
    }

    public String getTypeInterface() {
        return typeInterface;
    }

    public void setTypeInterface(String typeInterface) {
        this.typeInterface = typeInterface;
    }

    public String getVersionFwInterface() {
        return versionFwInterface;
    }

    public void setVersionFwInterface(String versionFwInterface) {
        this.versionFwInterface = versionFwInterface;
    }

    public String getVersionHdInterface() {
        return versionHdInterface;
    }

    public void setVersionHdInterface(String versionHdInterface) {
        this.versionHdInterface = versionHdInterface;
    }

    public long getInstallationServerId() {
        return installationServerId;
    }

    public void setInstallationServerId(long installationServerId) {
        this.installationServerId = installationServerId;
    }
}
