package it.elretra.appoview.libraryt4.msg;

/**
 * Upload state and progress. Setters return this so calls can be chained.
 */
public class T4UpdateStatus {
    private UploadStatuses status;
    private Integer progress;

    /**
     * Gets status.
     *
     * @return the status
     */
    public UploadStatuses getStatus() {
        return status;
    }

    /**
     * Gets progress.
     *
     * @return the progress
     */
    public Integer getProgress() {
        return progress;
    }

    /**
     * Sets status.
     *
     * @param status the status
     * @return this instance
     */
    public T4UpdateStatus setStatus(UploadStatuses status) {
        this.status = status;
        return this;
    }

    /**
     * Sets progress.
     *
     * @param progress the progress
     * @return this instance
     */
    public T4UpdateStatus setLine(Integer progress) {
        this.progress = progress;
        return this;
    }

    @Override
    public String toString() {
        return "T4UpdateStatus{" +
                "status=" + status +
                ", progress=" + progress +
                '}';
    }

    /**
     * Statuses of an upload.
     */
    public enum UploadStatuses {
        /**
         * UNKNOWN, IDLE, RUN, SUCCESS and STOP are not errors. Every ERR_ constant is a failure.
         */
        UNKNOWN, IDLE, RUN, SUCCESS, ERR_PKT, ERR_EOF, ERR_REQ_CHK, ERR_CHK, ERR_READ_FILE, ERR_MEM, ERR_INI, ERR_WRONG_FILE, ERR_NO_FILE, ERR_NO_DEV, STOP;
    }
}
