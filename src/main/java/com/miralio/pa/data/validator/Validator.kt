/*
 * Validator contract: check returns a Status, which is valid when it has no error text.
 */
package com.miralio.pa.data.validator

interface Validator<T> {

    fun check(value: T?): Status

    data class Status(
        val error: String? = null
    ) {
        val isValid get() = error == null
    }
}
