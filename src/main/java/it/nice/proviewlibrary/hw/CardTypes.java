/*
 * Card kinds; Configurations uses this enum as the type of CARD_TYPE.
 */
package it.nice.proviewlibrary.hw;

public enum CardTypes {
    all,
    blue,
    grey
}
