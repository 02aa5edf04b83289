// fetch2 stand-in: one block of a download (the stand-in downloads each file as a single block).
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    long getDownloadedBytes();
}
