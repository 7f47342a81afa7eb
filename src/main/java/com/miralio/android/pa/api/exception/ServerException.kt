package com.miralio.android.pa.api.exception

class ServerException(cause: Throwable) : RuntimeException(cause)
