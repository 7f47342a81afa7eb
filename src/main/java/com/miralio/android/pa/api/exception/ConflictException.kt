package com.miralio.android.pa.api.exception

class ConflictException(cause: Throwable) : RuntimeException(cause)
