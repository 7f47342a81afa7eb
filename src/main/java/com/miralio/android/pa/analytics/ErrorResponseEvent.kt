/*
 * Reports an error response with every field turned into a string; a null id becomes an empty
 * string.
 */
package com.miralio.android.pa.analytics

import java.util.Date

/**
 * The timestamp attribute comes from Date when this event object is constructed.
 */
class ErrorResponseEvent(
    id: Int?,
    text: String,
    type: String,
    message: String,
    code: Int,
    description: String,
    real: Boolean
) : Event("log_error_response", mapOf(
    "code" to code.toString(),
    "id" to (id?.toString() ?: ""),
    "message" to message,
    "real" to real.toString(),
    "text" to text,
    "description" to description,
    "timestamp" to Date().time.toString(),
    "response_type" to type
))
