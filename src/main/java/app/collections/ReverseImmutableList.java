/*
 * Reversed view of another list: index i reads element size - 1 - i of the original, and reverse
 * unwraps back to the original rather than nesting.
 */
package app.collections;

import app.checks.ActivityIntents;

public final class ReverseImmutableList extends ImmutableList {
    public final transient ImmutableList original;

    public ReverseImmutableList(ImmutableList immutableList) {
        this.original = immutableList;
    }

    public boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    public Object get(int i) {
        ImmutableList immutableList = this.original;
        ActivityIntents.checkElementIndex(i, immutableList.size());
        return immutableList.get((immutableList.size() - 1) - i);
    }

    public ImmutableList reverse() {
        return this.original;
    }

    public int indexOf(Object obj) {
        ImmutableList immutableList = this.original;
        // The first match in reverse order is the last in the original, e.g. size 5 with a last
        // match at 3 gives 1.
        int lastIndexOf = immutableList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableList.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    public int lastIndexOf(Object obj) {
        ImmutableList immutableList = this.original;
        int indexOf = immutableList.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableList.size() - 1) - indexOf;
        }
        return -1;
    }

    public ImmutableList subList(int i, int i2) {
        ImmutableList immutableList = this.original;
        ActivityIntents.checkPositionIndexes(i, i2, immutableList.size());
        // Reversed range i to i2 is original range size - i2 to size - i; with size 5, subList(1,
        // 3) reverses original positions 2 to 4.
        return immutableList.subList(immutableList.size() - i2, immutableList.size() - i).reverse();
    }

    public int size() {
        return this.original.size();
    }
}
