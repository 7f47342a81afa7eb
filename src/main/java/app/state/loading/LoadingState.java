/*
 * Singleton loading state that reports an empty item list, prints as Loading, and equals any
 * LoadingState instance.
 */
package app.state.loading;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoadingState implements ItemsHolder {

    public static final LoadingState instance = new LoadingState();

    @Override  // app.state.loading.ItemsHolder
    public final List getItems() {
        return CollectionsKt.emptyList();
    }

    public final String toString() {
        return "Loading";
    }

    public final int hashCode() {
        // A constant hash keeps every instance consistent with equals, which treats all
        // LoadingState objects as equal.
        return -971003980;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }
}
