/*
 * Passes a navigation result from one screen to the listener registered under a result key.
 * Registering returns a Closeable that removes that key's listener, and sending removes it before
 * calling it. Each registration therefore hears at most one result.
 */
package com.miralio.navigation.impl.cicerone.result

import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ResultWire @Inject constructor() {

    private val listeners = LinkedHashMap<ResultKey, ResultListener>()

    fun sendResult(key: ResultKey, navigationResult: NavigationResult) {
        // Remove-then-invoke: a result for a key with no listener is dropped, and a second send
        // with the same key finds nothing.
        listeners.remove(key)
            ?.onResult(navigationResult)
    }

    fun setResultListener(key: ResultKey, listener: ResultListener): Closeable {
        // A second registration with the same key replaces the earlier listener.
        listeners[key] = listener

        return UniqueClosable(key, listeners)
    }

    class UniqueClosable(
        private val key: ResultKey,
        private val listeners: MutableMap<ResultKey, ResultListener>
    ) : Closeable {
        override fun close() {
            // Removes whatever listener sits under the key when close runs, which may be a later
            // registration for the same key.
            listeners.remove(key)
        }

        /**
         * Equality and hash use only the key, so two handles for the same key compare equal.
         */
        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as UniqueClosable

            if (key != other.key) return false

            return true
        }
    }
}
