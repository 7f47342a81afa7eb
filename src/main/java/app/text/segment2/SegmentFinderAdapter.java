/*
 * Exposes a TaggedDispatcher as an Android SegmentFinder by passing each of the four boundary
 * queries straight to one dispatcher method and returning its answer unchanged.
 */
package app.text.segment2;

import android.text.SegmentFinder;

import app.balance2.TaggedDispatcher;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final TaggedDispatcher boundaries;

    public SegmentFinderAdapter(TaggedDispatcher taggedDispatcher) {
        this.boundaries = taggedDispatcher;
    }

    @Override
    public final int nextEndBoundary(int increment) {
        // nextEndBoundary maps to skipWhitespaceBackward and previousStartBoundary to
        // skipWhitespaceForward; keep these pairings in step when either side changes.
        return this.boundaries.skipWhitespaceBackward(increment);
    }

    @Override
    public final int nextStartBoundary(int increment) {
        return this.boundaries.nextNonWhitespace(increment);
    }

    @Override
    public final int previousEndBoundary(int increment) {
        return this.boundaries.previousNonWhitespace(increment);
    }

    @Override
    public final int previousStartBoundary(int increment) {
        return this.boundaries.skipWhitespaceForward(increment);
    }
}
