/*
 * Interface with next and start and end time getters, plus a shared EMPTY_ITERATOR constant
 * created as ScreenFactory(22).
 */
package media.chunk;

import app.navigation13.ScreenFactory;

public interface ChunkIterator {
    public static final ScreenFactory EMPTY_ITERATOR = new ScreenFactory(22);

    long getEndTimeUs();

    long getStartTimeUs();

    boolean next();
}
