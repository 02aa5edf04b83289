/*
 * Receives each wizard page's pick and lets a page turn the forward button off until a choice is
 * made; the pages cast their host context to this type.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection;

import it.evviria.data.tables.remotes.RemoteColor;
import it.evviria.data.tables.remotes.RemoteProduct;

public interface RemoteSelectionListener {

    void onButtonsSelected(int buttons);

    void onColorSelected(RemoteColor selectedColor);

    void onRemoteModelSelected(RemoteProduct remoteProduct);

    void forceForwardButtonEnabled(boolean enabled);
}
