package com.miralio.core.utils.rx

import com.miralio.core.utils.cacheSuccess
import io.reactivex.Single

/**
 * Lazily creates a [Single] from [request] and keeps it cached until [clear] is called.
 */
class RxSingleCache<T>(private val request: () -> Single<T>) {
    @Volatile
    private var cachedValue: Single<T>? = null

    val value: Single<T>
        get() = cachedValue ?: loadValue()

    /**
     * Dropping the reference makes the next read of value call request again and build a fresh
     * Single.
     */
    private fun loadValue(): Single<T> {
        return request().cacheSuccess().also {
            cachedValue = it
        }
    }

    fun clear() {
        cachedValue = null
    }
}
