package it.elretra.appoview.libraryt4.data;

/**
 * Interface link type
 *
 */
public enum LinkType {
    /**
     * Stays null in InterfaceStatus until set() copies a link from a status.
     */
    SM, RJ11
}
