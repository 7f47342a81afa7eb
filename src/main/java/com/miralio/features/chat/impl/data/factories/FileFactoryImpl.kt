/*
 * Copies the stream behind a Uri into a fresh temp file in the app's cache directory and returns
 * that file.
 */
package com.miralio.features.chat.impl.data.factories

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

internal class FileFactoryImpl @Inject constructor(
    private val context: Context,
) : FileFactory {

    @Throws(IOException::class)
    override fun create(name: String, uri: Uri): File {
        // A null stream from the resolver surfaces as IllegalStateException, not the declared
        // IOException.
        val inputStream: InputStream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Could not create file")
        return inputStream.use {
            // name is only the temp-file prefix. createTempFile needs at least three characters
            // and adds a random part plus a .tmp suffix, since the suffix is null.
            val file = File.createTempFile(name, null, context.cacheDir)
            file.outputStream().use { out -> it.copyTo(out) }
            file
        }
    }
}
