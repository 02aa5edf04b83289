/*
 * Detects the type of an Android Tag off the UI thread and builds the matching NFC backend, then
 * passes it to a callback. createAsync starts a background task, and its create method probes
 * NxpUtils first and StUtils second. It returns the first backend whose type matches. If no type
 * matches, or if a probe or constructor throws NxpException, STException or NFCException,
 * onCreated receives null.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;
import android.os.AsyncTask;

import com.st.st25sdk.STException;

import it.elretra.nfcmodule.nfc.nxp.NxpException;
import it.elretra.nfcmodule.nfc.nxp.NxpTagType;
import it.elretra.nfcmodule.nfc.nxp.NxpUtils;
import it.elretra.nfcmodule.nfc.st.StTagType;
import it.elretra.nfcmodule.nfc.st.StUtils;

public final class NFCFactory {

    private NFCFactory() {}

    public static void createAsync(Tag tag, CreateTask task) {
        new NFCAsyncCreateNativeTask(tag, task).execute();
    }

    public interface CreateTask {
        void onCreated(NFC NFC);
    }

    /**
     * Template for creating a backend in the background: subclasses supply create, and its result,
     * which may be null, goes to onCreated on the UI thread.
     */
    private abstract static class NFCAsyncCreateTask extends AsyncTask<Void, Void, NFC> {
        protected CreateTask mCreateTask;

        public NFCAsyncCreateTask(CreateTask createTask) {
            mCreateTask = createTask;
        }

        @Override
        protected NFC doInBackground(Void... params) {
            return create();
        }

        protected abstract NFC create();

        @Override
        protected void onPostExecute(NFC NFC) {
            mCreateTask.onCreated(NFC);
        }
    }

    private static class NFCAsyncCreateNativeTask extends NFCAsyncCreateTask {
        private Tag mTag;

        public NFCAsyncCreateNativeTask(Tag tag, CreateTask createTask) {
            super(createTask);
            mTag = tag;
        }

        @Override
        protected NFC create() {
            try {
                NxpTagType nxpTagType = NxpUtils.getNxpTagType(mTag);
                // The Nxp check runs first; StUtils is consulted only when the tag is neither
                // TAG1K nor TAG2K.
                if (NxpTagType.TAG1K.equals(nxpTagType)) {
                    return new NFCNxp1k(mTag);
                } else if (NxpTagType.TAG2K.equals(nxpTagType)) {
                    return new NFCNxp2k(mTag);
                }

                StTagType stTagType = StUtils.getStTagType(mTag);
                if (StTagType.M24LR16ER.equals(stTagType)) {
                    return new NFCStM24LR16ER(mTag);
                }
            } catch (NxpException | STException | NFCException e) {
                return null;
            }
            return null;
        }
    }
}
