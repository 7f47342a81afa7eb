package com.miralio.android.pa.api.exception

data class FieldDetails(
    val field: String?,
    val code: String?,
    val message: String?
)
