/*
 * Mutable flag, false until set, that callers can set and then poll.
 */
package it.evviria.connection;

public class Breaker {
    private boolean shouldBreak = false;

    public boolean isShouldBreak() {
        return shouldBreak;
    }

    public void setShouldBreak(boolean shouldBreak) {
        this.shouldBreak = shouldBreak;
    }
}
