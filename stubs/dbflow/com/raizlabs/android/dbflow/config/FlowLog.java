// Stand-in for DBFlow (not served): the library's log, at or above a minimum level.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public final class FlowLog {
    public enum Level {
        V, D, I, W, E, WTF
    }

    private static Level minimumLevel = Level.E;

    public static void setMinimumLoggingLevel(Level level) {
        minimumLevel = level;
    }

    static void log(Level level, String message) {
        if (level.ordinal() >= minimumLevel.ordinal()) {
            Log.println(Math.min(Log.VERBOSE + level.ordinal(), Log.ASSERT), "FlowLog", message);
        }
    }
}
