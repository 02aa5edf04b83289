/*
 * Keypad modes, with the two constants easy and pro.
 */
package it.nice.proviewlibrary.hw;

public enum KeypadModes {
    easy,
    pro
}
