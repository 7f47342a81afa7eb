/*
 * Contract for reading and writing one whole byte blob, where read may yield null.
 */
package com.miralio.android.pa.utils.io

interface BytesStore {
    fun read(): ByteArray?
    fun write(bytes: ByteArray)
}
