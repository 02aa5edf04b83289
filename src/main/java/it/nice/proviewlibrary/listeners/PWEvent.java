/*
 * Abstract base that the error, RFid, radio and remote event classes extend.
 */
package it.nice.proviewlibrary.listeners;

public abstract class PWEvent {
    public PWEvent() { }

}
