/*
 * Base for adapters that own a DataSetObservable and keep a single DataSetObserver;
 * registerObserver replaces any earlier observer while holding this object's lock.
 */
package app.sort.comparators;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableDataSetAdapter {

    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public final void registerObserver(final DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
