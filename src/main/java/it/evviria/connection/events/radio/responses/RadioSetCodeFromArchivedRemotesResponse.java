/*
 * Response carrying a list of Remote objects, set through setNewRemotes after the no-argument
 * constructor and read back through getNewRemotes.
 */
package it.evviria.connection.events.radio.responses;

import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.data.tables.remotes.Remote;

import java.util.List;

public class RadioSetCodeFromArchivedRemotesResponse extends T4BaseResponse {

    /**
     * Null until setNewRemotes is called; the list is kept by reference, not copied, so later
     * edits by the caller show through.
     */
    private List<Remote> newRemotes;

    public RadioSetCodeFromArchivedRemotesResponse() {
    }

    public void setNewRemotes(List<Remote> newRemotes) {
        this.newRemotes = newRemotes;
    }

    public List<Remote> getNewRemotes() {
        return newRemotes;
    }
}
