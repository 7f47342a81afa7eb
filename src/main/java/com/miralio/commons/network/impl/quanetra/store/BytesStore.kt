/*
 * Minimal storage for a single raw byte blob.
 */
package com.miralio.commons.network.impl.quanetra.store

internal interface BytesStore {
    fun write(bytes: ByteArray)
    fun read(): ByteArray?
}
