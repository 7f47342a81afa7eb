/*
 * Immutable pair of two raw lists, stored as given.
 */
package app.core2;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
