/*
 * Target time for a seek plus a flag telling whether it is interpolated; UNSET pairs false with
 * the sentinel time also used in PeriodInfo.
 */
package chunkindex;

public final class SeekPosition {
    public static final SeekPosition UNSET = new SeekPosition(false, -9223372036854775807L);
    public final boolean isInterpolated;
    public final long timeUs;

    public SeekPosition(boolean isInterpolated, long timeUs) {
        this.timeUs = timeUs;
        this.isInterpolated = isInterpolated;
    }
}
