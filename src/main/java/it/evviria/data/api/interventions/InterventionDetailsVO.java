/*
 * A mutable, Serializable value object for one intervention. It has a no-argument constructor and
 * a getter and setter for every field, so it can be created empty and filled one field at a time.
 */
package it.evviria.data.api.interventions;

import java.io.Serializable;

public class InterventionDetailsVO implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = 3649250363678256055L;

    /**
     * Ids are boxed, so a new instance has all of them null until they are set.
     */
    private Long id;
    private Long idInstallation;
    private String shortDescription;
    private String details;
    /**
     * Kept as a String, so no date format is checked here; the caller and the receiver must agree
     * on the format.
     */
    private String dateOfIntervention;
    private Long idControlUnit;


    public InterventionDetailsVO() {
    }

    public String getDateOfIntervention() {
        return dateOfIntervention;
    }

    public void setDateOfIntervention(String dateOfIntervention) {
        this.dateOfIntervention = dateOfIntervention;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdControlUnit() {
        return idControlUnit;
    }

    public void setIdControlUnit(Long idControlUnit) {
        this.idControlUnit = idControlUnit;
    }

    public Long getIdInstallation() {
        return idInstallation;
    }

    public void setIdInstallation(Long idInstallation) {
        this.idInstallation = idInstallation;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
