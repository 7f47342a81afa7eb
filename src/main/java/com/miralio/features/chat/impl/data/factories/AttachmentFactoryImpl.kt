/*
 * Describes a Uri as an Attachment by resolving its name and its MIME-based type through the
 * ContentResolver. create combines both results and throws IllegalStateException when either is
 * null.
 */
package com.miralio.features.chat.impl.data.factories

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.miralio.features.chat.impl.domain.models.Attachment
import javax.inject.Inject

internal class AttachmentFactoryImpl @Inject constructor(
    private val context: Context,
) : AttachmentFactory {

    /**
     * Reads DISPLAY_NAME from the first row. Returns null when the query yields no cursor, no rows
     * or no such column.
     */
    private fun queryDisplayName(uri: Uri): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
        return cursor.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) it.getString(index) else null
            } else {
                null
            }
        }
    }

    private fun getFileNameFromLastSegment(uri: Uri): String? {
        return uri.lastPathSegment
    }

    private fun resolveName(uri: Uri): String? {
        // Content-scheme Uris ask their provider for a display name. Any other scheme falls back
        // to the last path segment.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) queryDisplayName(uri) else getFileNameFromLastSegment(uri)
    }

    private fun resolveType(uri: Uri): Attachment.Type? {
        // Only these four MIME types map to a type. Any other type, or a null one, yields null,
        // which makes create throw.
        when (context.contentResolver.getType(uri)) {
            "application/pdf" -> return Attachment.Type.PDF
            "image/jpg" -> return Attachment.Type.JPG
            "image/png" -> return Attachment.Type.PNG
            "image/jpeg" -> return Attachment.Type.JPEG
            else -> return null
        }
    }

    override fun create(id: String, uri: Uri): Attachment {
        return Attachment(
            id = id,
            name = checkNotNull(resolveName(uri)) { "Name could not be resolved for uri: $uri" },
            type = checkNotNull(resolveType(uri)) { "Type could not be resolved for uri: $uri" },
        )
    }
}
