/*
 * Immutable event carrying one location id, set at construction and returned by its getter.
 */
package it.evviria.complex_operations.uievents;

public class OpenInstallationLocationEvent {

    private final long idLocation;

    public OpenInstallationLocationEvent(long idLocation) {
        this.idLocation = idLocation;
    }

    public long getIdLocation() {
        return idLocation;
    }

}
