/*
 * Closed set of singleton attachment failure reasons, so a when over them needs no else.
 */
package com.miralio.features.chat.impl.domain.models.errors

sealed interface AttachError {
    data object OutOfLimit : AttachError
    data object Uploading : AttachError
    data object Processing : AttachError
    data object Other : AttachError
}
