/*
 * Immutable record of a period's start, duration and copied segment list, with the end time worked
 * out once.
 */
package chunkindex;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PeriodInfo {
    public final long durationUs;
    public final long endTimeUs;
    public final ImmutableList segments;
    public final long startTimeUs;

    public PeriodInfo(long startTimeUs, long durationUs, List segments) {
        this.segments = ImmutableList.copyOf(segments);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either value equals the sentinel that SeekPosition.UNSET also uses, the end takes
        // that sentinel; otherwise start 1,000,000 plus duration 500,000 gives 1,500,000.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
