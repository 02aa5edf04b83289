/*
 * Exception raised when a device is found not using default keys.
 */
package it.evviria.connection.types

class ProviewAuthOnInitFailedException: Exception(
    "Device is not using default keys"
)
