/*
 * View of length elements of a parent list starting at offset, with no copy; indexes shift by
 * offset, and offsets chain onto the parent's so toArray can copy from the parent's backing array.
 */
package app.collections;

import app.checks.ActivityIntents;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public int getEndOffset() {
        // Parent start 2, offset 3 and length 4 give start 5 and end 9.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    public Object[] getInternalArray() {
        return this.parent.getInternalArray();
    }

    @Override
    public int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    public Object get(int i) {
        ActivityIntents.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    public ImmutableList subList(int i, int i2) {
        ActivityIntents.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.parent;
        // Offset 2 and subList(1, 3) asks the parent for positions 3 to 5.
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    public int size() {
        return this.length;
    }
}
