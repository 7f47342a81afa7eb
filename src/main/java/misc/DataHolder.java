/*
 * Each instance creates one EventFlow, and the final field keeps it for that instance's life.
 */
package misc;

import com.miralio.core.utils.coroutines.EventFlow;

public final class DataHolder {
    public final EventFlow helper = new EventFlow();

    public DataHolder() {
    }
}
