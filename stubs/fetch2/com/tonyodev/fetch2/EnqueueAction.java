// fetch2 stand-in: what enqueue does when a download with the same id exists.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    REPLACE_EXISTING, DO_NOT_ENQUEUE_IF_EXISTING
}
