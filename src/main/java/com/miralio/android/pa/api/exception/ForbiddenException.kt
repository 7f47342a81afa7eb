package com.miralio.android.pa.api.exception

class ForbiddenException(
    val genericCode: String? = null
) : RuntimeException(genericCode)
