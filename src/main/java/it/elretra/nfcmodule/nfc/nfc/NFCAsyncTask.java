/*
 * Runs a backend's read or write on an AsyncTask background thread and hands the outcome to a
 * callback on the UI thread. Each call to read or write creates a new single-use task that holds
 * the backend and the callback. doInBackground turns an NFCException into NFCResult.ERROR.
 * onPostExecute then unpacks the small result holder into the ReadTask or WriteTask callback.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.os.AsyncTask;

public class NFCAsyncTask {
    private NFC mNFC;

    public NFCAsyncTask(NFC NFC) {
        mNFC = NFC;
    }

    public void read(ReadTask readTask) {
        new NFCAsyncReadTask(mNFC, readTask).execute();
    }

    public void write(byte[] prevData, byte[] newData, WriteTask writeTask) {
        new NFCAsyncWriteTask(mNFC, prevData, newData, writeTask).execute();
    }

    private static class NFCAsyncReadTask extends AsyncTask<Void, Void, ReadResult> {
        private NFC mNFC;
        private ReadTask mReadTask;

        public NFCAsyncReadTask(NFC NFC, ReadTask readTask) {
            mNFC = NFC;
            mReadTask = readTask;
        }

        @Override
        protected ReadResult doInBackground(Void... params) {
            NFCResult result;
            // Stays null when read throws, so the callback receives ERROR together with null
            // content.
            byte[] content = null;
            try {
                content = mNFC.read();
                result = NFCResult.OK;
            } catch (NFCException e) {
                result = NFCResult.ERROR;
            }
            return new ReadResult(result, content);
        }

        @Override
        protected void onPostExecute(ReadResult readResult) {
            // onPostExecute runs on the UI thread, so the callback may update UI state directly.
            mReadTask.onResult(readResult.result, readResult.content);
        }
    }

    private static class NFCAsyncWriteTask extends AsyncTask<Void, Void, WriteResult> {
        private NFC mNFC;
        private byte[] mPrevData;
        private byte[] mNewData;
        private WriteTask mWriteTask;

        public NFCAsyncWriteTask(NFC NFC, byte[] prevData, byte[] newData, WriteTask writeTask) {
            mNFC = NFC;
            mPrevData = prevData;
            mNewData = newData;
            mWriteTask = writeTask;
        }

        @Override
        protected WriteResult doInBackground(Void... params) {
            NFCResult result;

            try {
                mNFC.write(mPrevData, mNewData);
                result = NFCResult.OK;
            } catch (NFCException e) {
                result = NFCResult.ERROR;
            }

            return new WriteResult(result);
        }

        @Override
        protected void onPostExecute(WriteResult writeResult) {
            mWriteTask.onResult(writeResult.result);
        }
    }

    public interface ReadTask {
        void onResult(NFCResult result, byte[] content);
    }

    public interface WriteTask {
        void onResult(NFCResult result);
    }

    /**
     * Carries both the status and the bytes from doInBackground to onPostExecute, because
     * AsyncTask passes a single result value between them.
     */
    private static class ReadResult {
        public NFCResult result;
        public byte[] content;

        public ReadResult(NFCResult result, byte[] content) {
            this.result = result;
            this.content = content;
        }
    }

    private static class WriteResult {
        public NFCResult result;

        public WriteResult(NFCResult result) {
            this.result = result;
        }
    }
}
