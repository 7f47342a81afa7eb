/*
 * A time-indexed set of cues: a count, lookups by time, and the time of each index.
 */
package chunkindex;

import java.util.List;

public interface ChunkIndex {
    int count();

    List cuesAt(long j);

    int indexOfTime(long j);

    long timeUsOf(int i);
}
