package it.evviria.commons.utils;

public class MathUtils {

    /**
     * Rounds value to the nearest multiple of step; halfway values go up. With step 5, 12 gives
     * 10 and 13 gives 15. A step below 1 leaves the value as it is.
     */
    public static long roundToStep(long value, int step) {
        if (step < 1) {
            return value;
        }
        return Math.round((double) value / step) * step;
    }
}
