// fetch2 stand-in: the settings of a Fetch instance.
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {
    final Context context;
    final int concurrentLimit;
    final boolean hashCheck;

    private FetchConfiguration(Builder b) {
        context = b.context;
        concurrentLimit = b.concurrentLimit;
        hashCheck = b.hashCheck;
    }

    public static final class Builder {
        private final Context context;
        private int concurrentLimit = 1;
        private boolean hashCheck;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        /** The stand-in makes no reachability check: a download that can't connect fails. */
        public Builder setInternetAccessUrlCheck(String url) {
            return this;
        }

        /** The stand-in writes files as the bytes arrive. */
        public Builder preAllocateFileOnCreation(boolean preAllocate) {
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            return this;
        }

        /** With it, a download whose reply names a Content-MD5 fails when the file's MD5 differs. */
        public Builder enableHashCheck(boolean enabled) {
            hashCheck = enabled;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
