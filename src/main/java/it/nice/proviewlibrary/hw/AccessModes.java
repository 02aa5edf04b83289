package it.nice.proviewlibrary.hw;

/**
 * valueOf and name() use the exact lower-case spelling, such as "rw".
 */
public enum AccessModes {
    r,  //read only
    rw  //read and write
}
