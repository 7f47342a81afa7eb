package com.miralio.android.pa.api.exception

class NetworkException(cause: Throwable) : RuntimeException(cause)
