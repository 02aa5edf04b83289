/*
 * Adapts a RemoteFamily to the expandable list's Parent contract: the group's children are the
 * family's models, fetched again on each call, and every group starts collapsed.
 */
package it.evviria.complex_operations.view_utils.customs.radio;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import it.evviria.data.tables.remotes.RemoteFamily;
import it.evviria.data.tables.remotes.RemoteProduct;

import java.util.List;

public class RemoteParent implements Parent<RemoteProduct> {

    /**
     * Not null-checked, so a null family makes getChildList throw NullPointerException.
     */
    private final RemoteFamily remoteFamily;

    public RemoteParent(RemoteFamily remoteFamily) {
        this.remoteFamily = remoteFamily;
    }

    public RemoteFamily getRemoteFamily() {
        return remoteFamily;
    }

    @Override
    public List<RemoteProduct> getChildList() {
        return remoteFamily.getModels();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
