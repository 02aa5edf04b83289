/*
 * A read-only record of one stored configuration backup. It links a control unit id and a radio
 * receiver id to a details text, a description and two timestamps.
 */
package it.evviria.data.api.controlUnits;

import java.util.Date;

/**
 * Contains the details of the configuration back up
 *
 */
public class ConfigurationBackup {
    /**
     * All ids are boxed Long, so any of them is null rather than 0 when the payload leaves it out.
     */
    private Long id;
    private Long idControlUnit;
    private Long idRadioReceiver;
    private String details;
    private Date insertTime;
    private Date creationTime;
    private String description;

    public Long getId() {
        return id;
    }

    public Long getIdControlUnit() {
        return idControlUnit;
    }

    public Long getIdRadioReceiver() {
        return idRadioReceiver;
    }

    public String getDetails() {
        return details;
    }

    public Date getInsertTime() {
        return insertTime;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }
}
