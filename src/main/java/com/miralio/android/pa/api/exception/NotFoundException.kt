package com.miralio.android.pa.api.exception

class NotFoundException(cause: Throwable) : RuntimeException(cause)
