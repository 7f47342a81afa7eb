/*
 * Abstract base holding a chunk's data spec, track details and start and end times. The
 * constructor wraps the given DataSource in a new CountingDataSource and assigns a uid from a
 * shared counter.
 */
package media.chunk;

import app.wiring2.UidCounter;
import media.core.Action;
import media.datasource.CountingDataSource;
import media.datasource.DataSource;
import media.datasource.DataSpec;
import media.format.Format;

public abstract class Chunk implements Action {
    public final CountingDataSource dataSource;
    public final DataSpec dataSpec;
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long uid;

    public Chunk(DataSource dataSource, DataSpec dataSpec, int i, Format format, int i2, Object obj, long startTimeUs, long endTimeUs) {
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = i;
        this.trackFormat = format;
        this.trackSelectionReason = i2;
        this.trackSelectionData = obj;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // getAndIncrement returns the value before incrementing, so if the counter reads 7, this
        // chunk gets 7 and the next one gets 8.
        this.uid = UidCounter.counter.getAndIncrement();
    }
}
