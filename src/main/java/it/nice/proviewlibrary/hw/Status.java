/*
 * Device states; Configurations uses this enum as the type of STATUS.
 */
package it.nice.proviewlibrary.hw;

public enum Status {
    unknown,
    ready,
    busy,
    waitEvent,
    error
}
