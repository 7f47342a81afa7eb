/*
 * Read-only base collection: every mutator throws UnsupportedOperationException, and toArray fills
 * arrays through the subclass's copyTo, or copies straight from a backing array when
 * getInternalArray returns one. A subclass that returns an array must also override getStartOffset
 * and getEndOffset, whose defaults throw; the range between them is what gets copied.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        // IMMUTABLE | NONNULL | ORDERED
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        // For a non-empty collection the empty argument is always too short, so a new array is
        // made; an empty collection returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException on a null argument before any other work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object internalArray = getInternalArray();
            if (internalArray != null) {
                // Keeps the argument's runtime type, so a String[] argument yields a String[].
                return Arrays.copyOfRange(
                        (Object[]) internalArray,
                        getStartOffset(),
                        getEndOffset(),
                        objArr.getClass()
                );
            }
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }

            // Shrinking to zero and then growing gives a fresh array of the argument's component
            // type, sized to fit.
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // Marks the end of the elements, e.g. length 5 and size 3 sets slot 3 to null.
            objArr[size] = null;
        }
        copyTo(objArr);
        return objArr;
    }

    public abstract int copyTo(Object[] objArr);

    public Object[] getInternalArray() {
        return null;
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

}
