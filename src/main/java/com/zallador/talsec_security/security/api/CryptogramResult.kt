package com.zallador.talsec_security.security.api

// CRYPTOGRAM

sealed class CryptogramResult {
    /** Cryptogram was created and this class contains it in [cryptogram] */
    class Success(val cryptogram: String) : CryptogramResult()
    /**
     * Returned instead of Success when no cryptogram was created; errorMsg holds the message.
     */
    class Error(val errorMsg: String) : CryptogramResult()
}
