/*
 * Keeps a byte array as the full contents of one file and creates missing parent directories
 * before writing.
 */
package com.miralio.android.pa.utils.io

import java.io.File

class FileBytesStore(
    val file: File
) : BytesStore {

    /**
     * Null means nothing has been written yet.
     */
    override fun read(): ByteArray? {
        if (!file.exists()) {
            return null
        }

        return file.readBytes()
    }

    override fun write(bytes: ByteArray) {
        // The write is dropped without error when the file has no parent or the directory can't be
        // created.
        if (!ensureParentDirectory()) {
            return
        }

        file.writeBytes(bytes)
    }

    fun ensureParentDirectory(): Boolean {
        val dir = file.parentFile ?: return false
        // exists() is checked first because mkdirs returns false for a directory that is already
        // there.
        return dir.exists() || dir.mkdirs()
    }
}
