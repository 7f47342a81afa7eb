/*
 * Two-way conversion in which each implementation's decode reverses its encode.
 */
package com.miralio.commons.coder

interface Coder<T, S> {

    fun encode(input: T): S

    fun decode(input: S): T
}
