/*
 * A handle for one key in a shared key-to-listener map, compared by its key.
 */
package app.navigation.result

import app.ui.callbacks.FunctionDelegateAdapter
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable

internal class ResultSubscription(
    val key: ResultKey,
    private val listeners: LinkedHashMap<ResultKey, FunctionDelegateAdapter>
) : Closeable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResultSubscription

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.value.hashCode()
    }

    override fun close() {
        // Removal goes by key only, so it also removes any listener put later under the same key.
        listeners.remove(key)
    }
}
