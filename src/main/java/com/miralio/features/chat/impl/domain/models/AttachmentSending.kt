/*
 * Holds a picked content Uri with its optional resulting Attachment or AttachError, both null by
 * default.
 */
package com.miralio.features.chat.impl.domain.models

import android.net.Uri
import com.miralio.features.chat.impl.domain.models.errors.AttachError

internal data class AttachmentSending(
    val uri: Uri,
    val attachment: Attachment? = null,
    val error: AttachError? = null
)
