/*
 * Adds no fields to HttpBaseResponse and serves only as a distinct response type.
 */
package it.evviria.networking.responses;

public class DeviceConfiguredResponse extends HttpBaseResponse {
}
