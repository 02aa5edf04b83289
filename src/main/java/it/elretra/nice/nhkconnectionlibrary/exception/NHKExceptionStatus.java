package it.elretra.nice.nhkconnectionlibrary.exception;

/**
 * A list enumerating all possible exceptions that might be launched by the NHKConnectionLibrary
 */
public enum NHKExceptionStatus {
    //SSL and connection errors
    SSL_UNABLE_TO_FIND_ALGORITHM,
    SSL_IN_KEY_MANAGEMENT,
    SSL_GENERIC_IO_ERROR_ENVELOPING_SSL,
    SSL_GENERIC_IO_ERROR_CREATING_SOCKET,
    SSL_SOCKET_CONNECTION_ERROR,
    SSL_SOCKET_STREAM_NOT_OPEN,

    //XML related errors
    XML_SIGNING_THE_MESSAGE,
    /**
     * XML.toObject raises this when parsing fails, with the parser's exception attached.
     */
    XML_UNABLE_TO_PARSE,
    /**
     * XML.toXML raises this when serialization fails, with the cause attached.
     */
    XML_UNABLE_TO_PRODUCE,

    //commands errors
    COMMAND_FIRST_PAIRING,
    COMMAND_CONNECT,
    COMMAND_CONFIG,
    COMMAND_VERIFY,
    COMMAND_IDENTIFY,
    COMMAND_SCAN,
    COMMAND_NHK_INFO,
    COMMAND_NHK_CHECK,
    COMMAND_OTHER_PAIRING,
    COMMAND_WNC_INFO,
    COMMAND_NHK_PAIRINGS,
    COMMAND_NHK_USER_EDIT,
    COMMAND_NHK_LOGS,
    COMMAND_NHK_SETTINGS,
    COMMAND_NHK_UPDATE,
    COMMAND_NHK_REBOOT

}
