/*
 * Runs action and returns its result, or null when any Throwable is thrown.
 */
package com.miralio.android.pa.domain.utils

fun <T> catch(action: () -> T) = try {
    action()
} catch (e: Throwable) {
    null
}
