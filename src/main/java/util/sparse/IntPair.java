/*
 * Immutable pair of two int values, set once at construction.
 */
package util.sparse;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
