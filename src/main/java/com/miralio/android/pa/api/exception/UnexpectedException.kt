package com.miralio.android.pa.api.exception

class UnexpectedException(cause: Throwable) : RuntimeException(cause)
