/*
 * Equality check usable as a Function2, shared through the stateless INSTANCE singleton.
 */
package app.flow.distinct;

import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function2;

/**
 * Treats every pair of state records as different.
 */
public final class NeverEqualPredicate implements Function2 {
    public static final NeverEqualPredicate INSTANCE = new NeverEqualPredicate();

    @Override
    public final Object invoke(Object record, Object newValue) {
        // Both casts run before FALSE is returned, so an argument that is not a StateRecord throws
        // ClassCastException; null passes.
        StateRecord stateRecord = (StateRecord) record;
        StateRecord newRecord = (StateRecord) newValue;
        return Boolean.FALSE;
    }
}
