/*
 * Single-method contract for reacting to a back press, returning a boolean.
 */
package it.evviria.base_settings;

public interface BackInterface {

   boolean onBackPressed();



}
