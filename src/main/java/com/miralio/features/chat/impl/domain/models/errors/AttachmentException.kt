/*
 * Unchecked exception that carries an AttachError, so catchers can branch on the reason instead of
 * the message.
 */
package com.miralio.features.chat.impl.domain.models.errors

class AttachmentException(val error: AttachError, message: String, cause: Throwable? = null) : RuntimeException(message, cause)
