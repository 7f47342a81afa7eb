package app.util;

/**
 * Float helpers of the chart code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Returns base plus fraction times the gap from to up to from: interpolate(from, to, t, to) runs
     * from to at t = 0 to from at t = 1.
     */
    public static float interpolate(float from, float to, float fraction, float base) {
        return (from - to) * fraction + base;
    }
}
