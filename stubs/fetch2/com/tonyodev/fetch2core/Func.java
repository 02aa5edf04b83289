// fetch2 stand-in: a callback taking one result.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
