/*
 * Pairs a WrappedSource built from a MediaInput with bookkeeping: a removed flag, a reference
 * count and a list of media periods. As a TimelineHolder, it exposes the source's timeline and a
 * uid object unique to each holder.
 */
package player;

import app.wiring2.MediaInput;
import app.wiring2.WrappedSource;

import java.util.ArrayList;

import x5.PlaybackTimeline;

public final class MediaSourceHolder implements TimelineHolder {
    public final WrappedSource mediaSource;
    public boolean removed;
    public int refCount;
    public final ArrayList mediaPeriods = new ArrayList();
    public final Object uid = new Object();

    public MediaSourceHolder(MediaInput source, boolean enabled) {
        this.mediaSource = new WrappedSource(source, enabled);
    }

    @Override
    public final PlaybackTimeline getTimeline() {
        return this.mediaSource.timeline;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
