/*
 * Bundles a list of remotes, their RemoteCodeInfo details and a flag telling whether they came
 * from the archive, with setters to replace any of the three.
 */
package it.evviria.connection.view_utils.t4;

import java.util.List;

public class RemotesTriad {
    /**
     * Raw List type, so the compiler does not check the element types here.
     */
    private List remotes;
    private List <RemoteCodeInfo> info;
    private boolean isFromArchive;

    public RemotesTriad(List remotes, List<RemoteCodeInfo> info, boolean isFromArchive){
        this.remotes = remotes;
        this.info = info;
        this.isFromArchive = isFromArchive;

    }


    public List getRemotes() {
        return remotes;
    }

    public List <RemoteCodeInfo> getInfo() {
        return info;
    }

    public boolean isFromArchive() {
        return isFromArchive;
    }

    public void setRemotes(List remotes) {
        this.remotes = remotes;
    }

    public void setInfo(List <RemoteCodeInfo> info) {
        this.info = info;
    }

    public void setFromArchive(boolean fromArchive) {
        isFromArchive = fromArchive;
    }
}
