/*
 * Event class with no fields, so its type alone carries the meaning.
 */
package it.evviria.complex_operations.uievents;

public class OpenAlternativeRemoteSelectionEvent {
}
