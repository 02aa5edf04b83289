/*
 * Holds one shared, mutable static default, DEFAULT_RND, starting at 100.
 */
package it.evviria.base_settings;

public class BaseDefaultValue {

   public static int DEFAULT_RND = 100;

}
