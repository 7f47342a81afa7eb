/*
 * Wraps an untyped result payload; each getter casts it to the caller's requested type.
 */
package com.miralio.navigation.api.result

data class NavigationResult(val data: Any?) {

    inline fun <reified T> get(): T {
        return data as T
    }

    inline fun <reified T> getOrNull(): T? {
        return if (data != null) data as T else null
    }
}
