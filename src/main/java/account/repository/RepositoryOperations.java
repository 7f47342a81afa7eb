/*
 * Contract for account repository calls in the Kotlin coroutine calling convention as seen from
 * Java: each method takes a continuation and returns an Object that is either the result or a
 * suspension marker.
 */
package account.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RepositoryOperations {
    Object clearAll(Continuation continuation);

    Object fetchUser(String key, ContinuationImpl continuation);

    Object loadAll(ContinuationImpl continuation);

    Object refreshAll(ContinuationImpl continuation);

    Object removeUser(String key, ContinuationImpl continuation);

    Object storeUser(String key, Continuation continuation);
}
