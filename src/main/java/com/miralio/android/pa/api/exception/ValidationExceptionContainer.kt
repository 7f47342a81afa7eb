package com.miralio.android.pa.api.exception

class ValidationExceptionContainer(
    val details: ValidationException
)
