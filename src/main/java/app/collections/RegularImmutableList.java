/*
 * List over the first count slots of an array, exposed as the backing array with offsets 0 and
 * count so toArray and sub-lists copy from it directly; EMPTY is a shared zero-length instance.
 */
package app.collections;

import java.util.Objects;

import app.checks.ActivityIntents;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    /**
     * Slots from count onward are ignored.
     */
    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public int getEndOffset() {
        return this.count;
    }

    @Override
    public int getStartOffset() {
        return 0;
    }

    @Override
    public Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public int copyTo(Object[] objArr) {
        int i = this.count;
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    public Object get(int i) {
        ActivityIntents.checkElementIndex(i, this.count);
        Object o = this.elements[i];
        // A null slot inside the range throws rather than being returned.
        Objects.requireNonNull(o);
        return o;
    }

    public int size() {
        return this.count;
    }

}
