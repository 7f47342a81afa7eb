/*
 * Bidirectional cursor over an ImmutableList whose index sits between elements, from 0 to the size
 * taken at construction; next reads then advances, previous steps back then reads, and set and add
 * throw.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.checks.ActivityIntents;

public final class ImmutableListIterator extends AbstractIndexedIterator implements ListIterator {
    public final int size;

    public final ImmutableList list;
    public int index;

    public ImmutableListIterator(ImmutableList immutableList, int i) {
        super(0);
        int size = immutableList.size();
        // A position may equal the size, so a 3-element list accepts 0 to 3.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(ActivityIntents.positionIndexMessage("index", i, size));
        }
        this.size = size;
        this.index = i;
        this.list = immutableList;
    }

    public Object getElement(int i) {
        return this.list.get(i);
    }

    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // From index 2, returns element 2 and leaves the index at 3.
        int i = this.index;
        this.index = i + 1;
        return getElement(i);
    }

    public int nextIndex() {
        return this.index;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From index 3, moves to 2 and returns element 2, so previous right after next returns the
        // same element.
        this.index--;
        return getElement(this.index);
    }

    public int previousIndex() {
        return this.index - 1;
    }

    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
