package it.evviria.networking.responses.telecare;

import it.evviria.networking.responses.HttpBaseResponse;

/**
 * Empty data
 */
public class StopRemoteAssistanceResponse extends HttpBaseResponse {
}
