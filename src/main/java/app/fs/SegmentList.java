/*
 * Builds a fixed-size list view over an array of ByteString values and also stores an int array of
 * offsets. Size and get read straight from the segments array. The contains, indexOf and
 * lastIndexOf overrides reject arguments that are not ByteString before passing the rest to the
 * Kotlin AbstractList search.
 */
package app.fs;

import java.util.RandomAccess;

import okio.ByteString;

public final class SegmentList extends kotlin.collections.AbstractList<ByteString> implements RandomAccess {
    public static final int ZERO_OFFSET = 0;
    public final ByteString[] segments;
    public final int[] offsets;

    public SegmentList(ByteString[] segments, int[] offsets) {
        this.segments = segments;
        this.offsets = offsets;
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object bytes) {
        // Returns false for null or for any other type, so only a ByteString reaches the typed
        // search.
        return (bytes instanceof ByteString) && super.contains((ByteString) bytes);
    }

    @Override
    public final ByteString get(int index) {
        return this.segments[index];
    }

    @Override
    public final int indexOf(Object bytes) {
        // Returns -1 for input that is not a ByteString, which is the List result for a missing
        // element.
        return (bytes instanceof ByteString) ? super.indexOf((ByteString) bytes) : -1;
    }

    @Override
    public final int lastIndexOf(Object bytes) {
        return (bytes instanceof ByteString) ? super.lastIndexOf((ByteString) bytes) : -1;
    }
}
