package it.elretra.appoview.libraryt4.t4;

/**
 * protcolli di comunicazione supportati
 * dep: device port
 * dmp: duplex master port
 */
public enum BusProtocols {
    /**
     * No numeric code is attached, so reordering these changes ordinal().
     */
    DEP,
    DMP
}
