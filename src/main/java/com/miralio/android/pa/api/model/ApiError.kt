/*
 * Error from the API, with its type, message text and variable strings.
 */
package com.miralio.android.pa.api.model

data class ApiError(
    val errorType: ErrorType,
    val message: String,
    val variables: List<String>
)
