/*
 * Radio encodings; Configurations picks its BM and SMX setting lists by these values.
 */
package it.nice.proviewlibrary.hw;

public enum Encodings {
    UNKNOWN,
    BIO,
    FLOR,
    HCS,
    MOM,
    MOM_BLUEBUS,
    MOT,
    MOT_BLUEBUS,
    OPERA,
    PLN2P,
    FLO,
    COMBO_OPERA_PLN2P
}
