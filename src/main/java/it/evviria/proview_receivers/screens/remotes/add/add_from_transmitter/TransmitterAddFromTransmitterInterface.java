/*
 * Callbacks through which a fragment asks its host to choose a model for a pairing or to edit a
 * remote, passing an already-mapped flag.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter;

import it.evviria.connection.view_utils.RadioPairingObject;
import it.evviria.data.tables.remotes.Remote;

public interface TransmitterAddFromTransmitterInterface {
    void onSelectionModelFromTransmitter(RadioPairingObject pairingObject, boolean isAlreadyMapped);
    void openEditFromTransmitter(Remote remote, boolean isAlreadyMapped);
}
