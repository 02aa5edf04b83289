package com.ellelix.mynicepro.installations.adapters.sections;

/**
 * Single-method callback for device item clicks, so a lambda can implement it.
 */
public interface PlantDevicesSelectionListener {
    /**
     * Called when a click on a device item is detected.
     *
     * @param idDevices device id
     */
    void onClick(long idDevices);
}
