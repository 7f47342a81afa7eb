/*
 * Converts any Throwable a network call raises into the Exception callers receive.
 */
package com.miralio.android.pa.api.utils

interface NetworkApiErrorMapper {

    fun map(throwable: Throwable): Exception
}
