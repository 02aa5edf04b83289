/*
 * Callback the connection's reader thread calls when an SSL error ends listening.
 */
package it.elretra.nice.nhkconnectionlibrary.base;

public interface NHKConnectionErrorManager {

    void onSSLConnectionErrorEvent();

}
