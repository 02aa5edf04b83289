/*
 * Groups the concrete boot-update requests, each a nested class that runs the base constructor and
 * then puts its own operation name on the shared Interface element. Most carry only that name and
 * the target id. The programming and boot start requests also carry a destination address and
 * endpoint, and the file write request adds a position, a total size and a data block.
 */
package it.elretra.appoview.libraryt4.xml.requests;

import it.elretra.appoview.libraryt4.xml.element.FwData;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

import org.simpleframework.xml.Root;

public class T4UpdateBoot1Requests {

    @Root(name = "Request", strict = false)
    public static class T4DevsOnBoot extends T4UpdateBoot1Base {
        public T4DevsOnBoot(NHKSession session, int FID) {
            super(session, FID);
            // Runs after the base constructor, so it relies on iInterface having been built there,
            // which happens only for a non-null session.
            iInterface.setType("DEV_ON_BOOT");
        }

    }

    @Root(name = "Request", strict = false)
    public static class T4StatusProgramming extends T4UpdateBoot1Base {
        public T4StatusProgramming(NHKSession session, int FID) {
            super(session, FID);
            iInterface.setType("STATUS_PROGRAMMING");
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4StopProgramming extends T4UpdateBoot1Base {
        public T4StopProgramming(NHKSession session, int FID) {
            super(session, FID);
            iInterface.setType("STOP_PROGRAMMING");
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4StartProgramming extends T4UpdateBoot1Base {
        /**
         * The destination address and endpoint are stored unchanged in the Interface element, next
         * to the START_PROGRAMMING type.
         */
        public T4StartProgramming(NHKSession session, int FID, String dAddress, String dEndpoint) {
            super(session, FID);
            iInterface.setType("START_PROGRAMMING");
            iInterface.setdAddress(dAddress);
            iInterface.setdEndpoint(dEndpoint);
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4StartBoot extends T4UpdateBoot1Base {
        public T4StartBoot(NHKSession session, int FID, String dAddress, String dEndpoint) {
            super(session, FID);
            iInterface.setType("START_BOOT");
            iInterface.setdAddress(dAddress);
            iInterface.setdEndpoint(dEndpoint);
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4FileWrite extends T4UpdateBoot1Base {
        /**
         * Describes one chunk of a file. Position and fileSize go on the Interface element, while
         * len, key and content go into a new FwData block attached as its data. For example, a
         * chunk at position 512 of a 2048-byte file with len 256 is serialized with exactly those
         * three numbers, as passed in.
         */
        public T4FileWrite(NHKSession session, int FID, int position, int fileSize, int len, String key, String content) {
            super(session, FID);
            iInterface.setType("FILE_WRITE");
            iInterface.setPosition(position);
            iInterface.setFileSize(fileSize);
            FwData data = new FwData();
            data.setKey(key);
            data.setLen(len);
            data.setContent(content);
            iInterface.setData(data);
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4FileErase extends T4UpdateBoot1Base {
        public T4FileErase(NHKSession session, int FID) {
            super(session, FID);
            iInterface.setType("FILE_ERASE");
        }
    }

    @Root(name = "Request", strict = false)
    public static class T4FileInfo extends T4UpdateBoot1Base {
        public T4FileInfo(NHKSession session, int FID) {
            super(session, FID);
            iInterface.setType("FILE_INFO");
        }
    }

}
