package app.fs;

import java.util.RandomAccess;

/**
 * List view over segments. Its size is the segment count, and offsets is kept alongside it.
 */
public final class SegmentList extends kotlin.collections.g_2 implements RandomAccess {
    public static final int ZERO_OFFSET = 0;
    public final CloseContinuation[] segments;
    public final int[] offsets;

    public SegmentList(CloseContinuation[] segments, int[] offsets) {
        super(0);
        this.segments = segments;
        this.offsets = offsets;
    }

    @Override
    public final int a() {
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object bytes) {
        // The instanceof guard means null or any other type gives false or -1 without calling
        // super.
        return (bytes instanceof CloseContinuation) && super.contains((CloseContinuation) bytes);
    }

    @Override
    public final Object get(int index) {
        // An out-of-range index throws from the array access.
        return this.segments[index];
    }

    @Override
    public final int indexOf(Object bytes) {
        return (bytes instanceof CloseContinuation) ? super.indexOf((CloseContinuation) bytes) : -1;
    }

    @Override
    public final int lastIndexOf(Object bytes) {
        return (bytes instanceof CloseContinuation) ? super.lastIndexOf((CloseContinuation) bytes) : -1;
    }
}
