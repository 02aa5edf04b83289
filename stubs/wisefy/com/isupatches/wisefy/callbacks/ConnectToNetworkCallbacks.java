// Stand-in for WiseFy's ConnectToNetworkCallbacks (library not served): the outcomes of a network connection.
package com.isupatches.wisefy.callbacks;

public interface ConnectToNetworkCallbacks {

    void connectedToNetwork();

    void failureConnectingToNetwork();

    void networkNotFoundToConnectTo();

    void wisefyFailure(int wisefyFailureCode);
}
