/*
 * Contract for a suspend-readable show flag that can be switched off.
 */
package com.miralio.features.accountlist.impl.data.storage

interface SwipeWhenOpenStorage {
    suspend fun shouldShow(): Boolean

    suspend fun disable()
}
