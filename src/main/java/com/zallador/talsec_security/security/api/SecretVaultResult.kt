package com.zallador.talsec_security.security.api

// SECRET_VAULT

sealed class SecretVaultResult<T> {
    /** The operation was successful and this class contains the result of the operation **/
    class Success<T> (val value: T) : SecretVaultResult<T>()
    /**
     * Failure case; carries a message in place of a T value.
     */
    class Error<T> (val errorMsg: String) : SecretVaultResult<T>()
}
