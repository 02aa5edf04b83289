/*
 * Adds no fields to HttpBaseResponse; it stays a distinct response type.
 */
package it.evviria.networking.responses.company;

import it.evviria.networking.responses.HttpBaseResponse;

public class CheckVatCodeResponse extends HttpBaseResponse {
}
