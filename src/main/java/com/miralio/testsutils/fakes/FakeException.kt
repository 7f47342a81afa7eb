/*
 * Test exception that compares by message and stack-trace flag, so an expected instance and a
 * thrown one can be asserted equal.
 */
package com.miralio.testsutils.fakes

import java.util.Objects

class FakeException(
    message: String? = null,
    val isDisabledStackTrace: Boolean = true
) : Exception(message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (FakeException::class.java != other?.javaClass) {
            return false
        }
        other as FakeException
        if (message != other.message) {
            return false
        }
        if (isDisabledStackTrace != other.isDisabledStackTrace) {
            return false
        }
        return true
    }

    /**
     * Returning this without calling super skips capturing the call stack.
     */
    override fun fillInStackTrace(): Throwable = if (isDisabledStackTrace) {
        this
    } else {
        super.fillInStackTrace()
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hash(message, isDisabledStackTrace)
    }
}
