/*
 * Keeps the blob in one file. A write is skipped silently when the parent directory is missing and
 * cannot be created, and a read returns null when the file is absent.
 */
package com.miralio.commons.network.impl.quanetra.store

import java.io.File

internal class FileBytesStore(
    val file: File
) : BytesStore {

    override fun write(bytes: ByteArray) {
        if (!createParentDirs()) return

        file.writeBytes(bytes)
    }

    override fun read(): ByteArray? {
        if (!file.exists()) return null

        return file.readBytes()
    }

    private fun createParentDirs(): Boolean {
        // A file with no parent path cannot be written, so the write is skipped.
        val dir = file.parentFile ?: return false
        if (dir.exists()) return true

        return dir.mkdirs()
    }
}
