/*
 * Chunk subclass that passes trackType 1 to Chunk and adds a chunkIndex.
 */
package media.chunk;

import media.datasource.DataSource;
import media.datasource.DataSpec;
import media.format.Format;

public abstract class IndexedMediaChunk extends Chunk {
    public final long chunkIndex;

    public IndexedMediaChunk(DataSource dataSource, DataSpec dataSpec, Format format, int i, Object obj, long startTimeUs, long endTimeUs, long j) {
        super(dataSource, dataSpec, 1, format, i, obj, startTimeUs, endTimeUs);
        // Throws NullPointerException for a null format, but only after Chunk's constructor has
        // already run and taken a uid.
        format.getClass();
        this.chunkIndex = j;
    }
}
