package it.elretra.appoview.libraryt4.log;

import it.elretra.appoview.libraryt4.msg.T4Message;

/**
 * Listener used to log all client->interface communication
 */
public interface T4InternalLogger {

    /**
     * This method is called before sending a message to interface.
     *
     * @param id          message id.
     * @param wordsNumber message words to send.
     */
    void onBeforeSendMessage(long id, long wordsNumber);

    /**
     * This method is called after sending a message to interface.
     *
     * @param id            message id.
     * @param bytesReceived message words to send.
     */
    void onAfterSendMessage(long id, long bytesReceived);

    /**
     * This method is called before send a message.
     *
     * @param id            message id.
     * @param wordsNumber   message words to send.
     * @param message_descr message description.
     */
    void onStartSyncMessage(long id, long wordsNumber, T4Message message_descr);

    /**
     * This method is called after received response to message.
     *
     * @param id              message id.
     * @param wordsNumber     message words sent.
     * @param responseMessage response message words.
     */
    void onEndSyncMessage(long id, long wordsNumber, int responseMessage);
}
