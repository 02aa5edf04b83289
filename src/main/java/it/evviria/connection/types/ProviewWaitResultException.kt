/*
 * Exception carrying the id of an event to wait for.
 */
package it.evviria.connection.types

class ProviewWaitResultException(val eventId: Int) : Exception("Wait for event $eventId")
