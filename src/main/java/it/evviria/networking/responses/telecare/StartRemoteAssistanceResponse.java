/*
 * Describes the remote-assistance session returned when one starts, with its participant IDs,
 * topic, status, times and a user token. It implements Serializable, so it can be stored or passed
 * in serialized form.
 */
package it.evviria.networking.responses.telecare;

import it.evviria.networking.responses.HttpBaseResponse;

import java.io.Serializable;

public class StartRemoteAssistanceResponse extends HttpBaseResponse
    implements Serializable {

    /**
     * Kept fixed so that serialized copies stay readable while the fields remain compatible;
     * changing it makes copies written earlier fail to load.
     */
    private static final long serialVersionUID = 377607126981512760L;
    /**
     * The start and end times stay plain strings; nothing here parses them.
     */
    private String endTime;
    private Long id;
    private Long idOperator;
    private Long idUser;
    private String language;
    private Boolean solved;
    private String startTime;
    private String subject;
    private String userToken;

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Long getIdOperator() {
        return idOperator;
    }

    public Long getIdUser() {
        return idUser;
    }

    public String getLanguage() {
        return language;
    }

    public Boolean getSolved() {
        return solved;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserToken() {
        return userToken;
    }
}
