/*
 * Wraps a PEError in an exception whose message includes that error.
 */
package it.evviria.connection.manager

import it.nice.proviewlibrary.hw.PEError

class PEErrorException(val error: PEError): Exception("event result: $error")
