// fetch2 stand-in: a download's record: its request, status, bytes and error.
package com.tonyodev.fetch2;

public class Download {
    final Request request;
    volatile Status status = Status.QUEUED;
    volatile long downloaded;
    volatile long total = -1;
    volatile Error error = Error.NONE;

    Download(Request request) {
        this.request = request;
    }

    public int getId() { return request.getId(); }
    public String getUrl() { return request.getUrl(); }
    public String getFile() { return request.getFile(); }
    public int getGroup() { return request.getGroupId(); }
    public Request getRequest() { return request; }
    public Status getStatus() { return status; }
    public Error getError() { return error; }
    public long getDownloaded() { return downloaded; }
    public long getTotal() { return total; }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) return 100;
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
