/*
 * Declares how a chat attachment is described from a Uri and a caller-supplied id.
 */
package com.miralio.features.chat.impl.data.factories

import android.net.Uri
import com.miralio.features.chat.impl.domain.models.Attachment

/**
 * Creates Attachment from uri.
 */
internal interface AttachmentFactory {

    fun create(id: String, uri: Uri): Attachment
}
