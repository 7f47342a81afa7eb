/*
 * Runs the action and returns its result, or null if any Throwable is thrown.
 */
package com.miralio.core.utils

inline fun <T> `catch`(action: () -> T): T? {
    return try {
        action()
    } catch (ex: Throwable) {
        null
    }
}
