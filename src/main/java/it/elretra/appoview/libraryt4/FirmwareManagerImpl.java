/*
 * Implements the firmware-update calls by turning each one into a synchronous XML request over the
 * connection held by a Manager. Every method reads the manager's current interface status and
 * connection at call time. It builds a request from the connection session and the interface id,
 * sends it with sendSyncMessage keyed on the request id, and parses the reply as a
 * T4UpdateBoot1Response. A null reply is reported as a timeout, an unparsable reply as invalid,
 * and an error block as a T4Exception built from its code. The class keeps no state besides the
 * manager and enforces no order between calls. fileWrite is the only method that sends more than
 * one request.
 */
package it.elretra.appoview.libraryt4;

import it.elretra.appoview.libraryt4.data.InterfaceStatus;
import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.exception.T4ExceptionStatus;
import it.elretra.appoview.libraryt4.msg.T4FileLoaded;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.T4UpdateStatus;
import it.elretra.appoview.libraryt4.xml.element.FwDevice;
import it.elretra.appoview.libraryt4.xml.element.FwInterfaceResponse;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4DevsOnBoot;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4FileErase;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4FileInfo;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4FileWrite;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4StartBoot;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4StartProgramming;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4StatusProgramming;
import it.elretra.appoview.libraryt4.xml.requests.T4UpdateBoot1Requests.T4StopProgramming;
import it.elretra.appoview.libraryt4.xml.responses.T4UpdateBoot1Response;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;
import it.elretra.nice.nhkconnectionlibrary.utility.XML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances can only be built from within this package, because the constructor is
 * package-private.
 */
public class FirmwareManagerImpl implements FirmwareManager {

    /**
     * Supplies the connection and the interface status for every request; the constructor
     * guarantees it is non-null, and nothing reassigns it afterwards.
     */
    private Manager theManager;

    FirmwareManagerImpl(Manager manager) {
        // Rejecting a null manager here lets every later method dereference theManager without
        // checking it.
        if (manager == null) {
            throw new T4Exception(T4ExceptionStatus.T4_INVALID_MANAGER);
        }
        theManager = manager;
    }

    /**
     * Returns the checksums, signature, firmware version and hardware version list of the file the
     * interface holds. It returns null when the interface answers with the NHK_GENERIC error code,
     * and throws for any other error code.
     */
    @Override
    public T4FileLoaded fileInfo(int timeout) throws T4Exception {
        try {
            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();
            T4FileInfo fileInfo = new T4FileInfo(connection.getSession(), interfaceStatus.getId());
            String response = connection.sendSyncMessage(XML.toXML(fileInfo), fileInfo.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getInterface() != null) {
                        FwInterfaceResponse fii = fileInfoResponse.getInterface();
                        T4FileLoaded info = new T4FileLoaded();
                        info
                                .setTotalChecksum(fii.getTotalChecksum())
                                .setBodyChecksum(fii.getBodyChecksum())
                                .setFileSignature(fii.getFileSignature())
                                .setFwVersion(fii.getFwVersion())
                                .setHwVerList(fii.getHwVerList());
                        return info;
                    } else if (fileInfoResponse.getError() != null) {
                        // The reply's error code is mapped to an exception status, and NHK_GENERIC
                        // is singled out as the only code that does not throw.
                        T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                        if (errorMessage == T4ExceptionStatus.NHK_GENERIC) {
                            return null;
                        }
                        throw new T4Exception(errorMessage);
                    }
                }
                // Reached when the reply parsed but carried neither an interface block nor an
                // error block, and also when it did not parse at all.
                throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    /**
     * Succeeds whenever the parsed reply has no error block, whatever else it carries. It never
     * returns false, so failures surface only as exceptions.
     */
    @Override
    public boolean fileErase(int timeout) throws T4Exception {
        try {
            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();
            T4FileErase fileInfo = new T4FileErase(connection.getSession(), interfaceStatus.getId());
            String response = connection.sendSyncMessage(XML.toXML(fileInfo), fileInfo.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getError() != null) {
                        T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                        throw new T4Exception(errorMessage);
                    }
                    return true;
                }
                throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    /**
     * Streams size bytes from the input in consecutive chunks, one request per chunk, and waits
     * for each reply within timeout before reading the next chunk. With a size of zero or less, no
     * request is sent and true is returned.
     */
    @Override
    public boolean fileWrite(int size, InputStream is, WriteListener writeListener, int timeout) throws T4Exception {
        try {
            // remaining holds the bytes still to send, is then clamped to the current chunk
            // length, and is recomputed from index after each chunk.
            long remaining = size;
            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();
            int index = 0;
            // Chunks are at most 1024 bytes, and each chunk's offset is its index times that size.
            final int maxSize = 1024;
            while (remaining > 0) {
                // stop is polled before every chunk, including the first. When it returns true the
                // loop ends and the method still returns true, even though fewer than size bytes
                // were sent.
                if (writeListener != null && writeListener.stop()) {
                    break;
                }
                // The clamp overwrites remaining itself, which is why it is recomputed from size
                // and index at the end of the iteration rather than decremented.
                if (remaining > maxSize) {
                    remaining = maxSize;
                }
                int tmpSize = (int) remaining;
                byte[] fileBuffers = new byte[tmpSize];
                // Reads until the chunk is full. An end of stream before that is logged and fails
                // the write as an I/O error.
                int read = 0;
                while (read < tmpSize) {
                    int n = is.read(fileBuffers, read, tmpSize - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                if (read != tmpSize) {
                    System.err.println("Numero di bytes letti non corrispondente a quanto richiesto!!!");
                    throw new IOException("Numero di bytes letti non corrispondente a quanto richiesto!!!");
                }
                String bodyBase64 = Algorithms.base64Encode(fileBuffers);
                // Each request carries the chunk offset, the total size and this chunk's length
                // alongside the Base64 body, so each chunk is placed independently of the ones
                // before it.
                T4FileWrite fileWriteReq = new T4FileWrite(connection.getSession(), interfaceStatus.getId(), index * maxSize, size, read, null, bodyBase64);
                String response = connection.sendSyncMessage(XML.toXML(fileWriteReq), fileWriteReq.getId(), timeout);
                if (response != null) {
                    T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                    if (fileInfoResponse != null) {
                        // An error on any chunk aborts the whole write; chunks that were already
                        // accepted are not undone here.
                        if (fileInfoResponse.getError() != null) {
                            T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                            throw new T4Exception(errorMessage);
                        }
                    } else {
                        throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
                }
                index++;
                // For size 2500, the chunks are 1024, 1024 and 452 bytes at offsets 0, 1024 and
                // 2048. After the third chunk, remaining is 2500 - 3072 = -572, which ends the
                // loop.
                remaining = size - (maxSize * index);
                if (writeListener != null) {
                    // The progress value is capped at size because the last chunk is usually
                    // shorter than maxSize. For size 2500, the listener receives 1024, 2048 and
                    // then 2500.
                    int doneInside = (maxSize * index);
                    if (doneInside > size) {
                        doneInside = size;
                    }
                    writeListener.status(size, doneInside);
                }
            }
            return true;
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    @Override
    public boolean startBoot(T4Source update, int timeout) throws T4Exception {
        try {
            // A null source, or an address or endpoint outside 0 to 254, is rejected before the
            // manager or connection is touched.
            if (update == null ||
                    update.getAddress() < 0 || update.getAddress() >= 255 ||
                    update.getEndpoint() < 0 || update.getEndpoint() >= 255) {
                throw new T4Exception(T4ExceptionStatus.T4_ERR_INVALID_DESTINATION);
            }

            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();

            // Both values are sent as two uppercase hex digits; for example, address 10 becomes
            // "0A" and endpoint 254 becomes "FE".
            String addrHex = String.format("%02X", update.getAddress());
            String epHex = String.format("%02X", update.getEndpoint());

            T4StartBoot startBoot = new T4StartBoot(connection.getSession(), interfaceStatus.getId(), addrHex, epHex);
            String response = connection.sendSyncMessage(XML.toXML(startBoot), startBoot.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getError() != null) {
                        throw new T4Exception(T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode()));
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                }
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
            // True is returned only after a parsed reply without an error block; every other
            // outcome throws.
            return true;
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    /**
     * Uses the same destination check, hex formatting and reply handling as startBoot; only the
     * request type differs.
     */
    @Override
    public boolean startProgramming(T4Source update, int timeout) throws T4Exception {
        try {
            if (update == null ||
                    update.getAddress() < 0 || update.getAddress() >= 255 ||
                    update.getEndpoint() < 0 || update.getEndpoint() >= 255
            ) {
                throw new T4Exception(T4ExceptionStatus.T4_ERR_INVALID_DESTINATION);
            }

            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();

            String addrHex = String.format("%02X", update.getAddress());
            String epHex = String.format("%02X", update.getEndpoint());

            T4StartProgramming startBoot = new T4StartProgramming(connection.getSession(), interfaceStatus.getId(), addrHex, epHex);
            String response = connection.sendSyncMessage(XML.toXML(startBoot), startBoot.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getError() != null) {
                        throw new T4Exception(T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode()));
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                }
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
            return true;
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    @Override
    public boolean stopProgramming(int timeout) throws T4Exception {
        try {

            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();

            T4StopProgramming startBoot = new T4StopProgramming(connection.getSession(), interfaceStatus.getId());
            String response = connection.sendSyncMessage(XML.toXML(startBoot), startBoot.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getError() != null) {
                        T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                        // NHK_GENERIC counts as success here, whereas fileErase throws for every
                        // error code.
                        if (errorMessage == T4ExceptionStatus.NHK_GENERIC) {
                            return true;
                        }
                        throw new T4Exception(errorMessage);
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                }
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
            return true;
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    /**
     * Returns the upload status and the progress value reported by the interface, or null when the
     * interface answers with NHK_GENERIC.
     */
    @Override
    public T4UpdateStatus statusProgramming(int timeout) throws T4Exception {
        try {
            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();
            T4StatusProgramming startBoot = new T4StatusProgramming(connection.getSession(), interfaceStatus.getId());
            String response = connection.sendSyncMessage(XML.toXML(startBoot), startBoot.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    if (fileInfoResponse.getError() != null) {
                        T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                        if (errorMessage == T4ExceptionStatus.NHK_GENERIC) {
                            return null;
                        }
                        throw new T4Exception(errorMessage);
                    } else if (fileInfoResponse.getInterface() != null) {
                        FwInterfaceResponse fiiir = fileInfoResponse.getInterface();
                        // The raw status string is looked up in UploadStatuses, and a null lookup
                        // result falls back to UNKNOWN, so a returned T4UpdateStatus always
                        // carries a status.
                        T4UpdateStatus.UploadStatuses status = T4UpdateStatus.UploadStatuses.valueOf(fiiir.getStatus());
                        if (status == null) {
                            status = T4UpdateStatus.UploadStatuses.UNKNOWN;
                        }
                        return new T4UpdateStatus()
                                .setStatus(status)
                                .setLine(fiiir.getProgress());
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                }
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
            // Reached only when the parsed reply has neither an error block nor an interface
            // block.
            throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }

    /**
     * Lists the devices the interface reports on the bootloader. A reply with no interface block
     * yields a new empty list, not null.
     */
    @Override
    public List<FwDevice> devOnBoot(int timeout) throws T4Exception {
        try {
            InterfaceStatus interfaceStatus = theManager.currentStatus();
            NHKConnection connection = theManager.getConnection();
            T4DevsOnBoot devsOnBoot = new T4DevsOnBoot(connection.getSession(), interfaceStatus.getId());
            String response = connection.sendSyncMessage(XML.toXML(devsOnBoot), devsOnBoot.getId(), timeout);
            if (response != null) {
                T4UpdateBoot1Response fileInfoResponse = XML.toObject(response, T4UpdateBoot1Response.class);
                if (fileInfoResponse != null) {
                    // Any error code throws here, including NHK_GENERIC, which fileInfo and
                    // statusProgramming turn into null.
                    if (fileInfoResponse.getError() != null) {
                        T4ExceptionStatus errorMessage = T4ExceptionStatus.valueOf(fileInfoResponse.getError().getCode());
                        throw new T4Exception(errorMessage);
                    } else if (fileInfoResponse.getInterface() == null) {
                        return new ArrayList<>();
                    } else if (fileInfoResponse.getInterface().getDevices() != null &&
                            fileInfoResponse.getInterface().getDevices().getList() != null) {
                        // Both the devices block and its list must be present; the list from the
                        // parsed reply is handed to the caller as is.
                        return fileInfoResponse.getInterface().getDevices().getList();
                    }
                } else {
                    throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
                }
            } else {
                throw new T4Exception(T4ExceptionStatus.T4_TIMEOUT_REACHED);
            }
            // Reached when the interface block exists but has no devices block or no device list,
            // which is treated as an invalid reply rather than an empty one.
            throw new T4Exception(T4ExceptionStatus.T4_INVALID_RESPONSE);
        } catch (InterruptedException e) {
            throw new T4Exception(T4ExceptionStatus.T4_INTERRUPT, e);
        } catch (IOException e) {
            throw new T4Exception(T4ExceptionStatus.T4_IO_ERROR, e);
        }
    }
}
