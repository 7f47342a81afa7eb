package com.miralio.android.pa.api.exception

class ValidationException(
    val code: String? = null,
    val errorMessage: String? = null,
    val details: List<FieldDetails>? = null
) : RuntimeException(errorMessage)
