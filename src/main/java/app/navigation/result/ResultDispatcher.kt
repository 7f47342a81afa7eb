/*
 * Holds result listeners keyed by ResultKey and fires each one at most once. deliver removes the
 * listener before it calls the stored function, and a key with no listener drops the result.
 */
package app.navigation.result

import app.ui.callbacks.FunctionDelegateAdapter
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

class ResultDispatcher {
    val listeners = LinkedHashMap<ResultKey, FunctionDelegateAdapter>()

    fun deliver(key: ResultKey, navigationResult: NavigationResult) {
        listeners.remove(key)?.let { listener -> (listener.function as (NavigationResult) -> Any?)(navigationResult) }
    }
}
