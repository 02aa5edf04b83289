package it.elretra.appoview.libraryt4;

import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.msg.T4FileLoaded;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.T4UpdateStatus;
import it.elretra.appoview.libraryt4.xml.element.FwDevice;

import java.io.InputStream;
import java.util.List;

/**
 * Firmware update steps run over the manager's connection. Each call is one synchronous request,
 * and its timeout bounds the wait for the reply.
 */
public interface FirmwareManager {

    /**
     * WriteListener is used to inform external entity about progress made during the file writing
     */
    interface WriteListener {

        /**
         * As FirmwareManagerImpl calls it, this runs after each chunk is accepted. size is the
         * total byte count and done is the bytes sent so far, capped at size.
         */
        void status(int size, int done);

        /**
         * Polled before each chunk is sent. Returning true ends the write early, and fileWrite
         * still returns true.
         */
        boolean stop();
    }

    /**
     * Get device on boot
     *
     * @param timeout in milliseconds
     * @return List of devices on BootLoader
     * @throws T4Exception exception information
     */
    List<FwDevice> devOnBoot(int timeout) throws T4Exception;

    /**
     * Erase the file
     *
     * @param timeout in milliseconds
     * @return if the operation is succeeded
     * @throws T4Exception information
     */
    boolean fileErase(int timeout) throws T4Exception;

    /**
     * Get file information
     *
     * @param timeout in milliseconds
     * @return The info about loaded file or null if no file is present
     * @throws T4Exception information
     */
    T4FileLoaded fileInfo(int timeout) throws T4Exception;

    /**
     * Write the update file
     *
     * @param size       of the binary
     * @param inputFakeS inputstream
     * @param listener   to get progress status
     * @param timeout    of each chunk
     * @return if the operation is succeeded
     * @throws T4Exception information
     */
    boolean fileWrite(int size, InputStream inputFakeS, WriteListener listener, int timeout) throws T4Exception;

    /**
     * Start Boot
     *
     * @param endpoint destination
     * @param timeout  in milliseconds
     * @return if the operation is succeeded
     * @throws T4Exception information
     */
    boolean startBoot(T4Source endpoint, int timeout) throws T4Exception;

    /**
     * Start programming the given endpoint
     *
     * @param endpoint destination
     * @param timeout  in milliseconds
     * @return if the operation is succeeded
     * @throws T4Exception information
     */
    boolean startProgramming(T4Source endpoint, int timeout) throws T4Exception;

    /**
     * Stop programming, exit from boot
     *
     * @param timeout in milliseconds
     * @return if the operation is succeeded
     * @throws T4Exception information
     */
    boolean stopProgramming(int timeout) throws T4Exception;

    /**
     * Request status of programming management
     *
     * @param timeout in milliseconds
     * @return current status
     * @throws T4Exception information
     */
    T4UpdateStatus statusProgramming(int timeout) throws T4Exception;
}
