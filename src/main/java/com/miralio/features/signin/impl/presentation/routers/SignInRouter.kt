package com.miralio.features.signin.impl.presentation.routers

import com.miralio.features.signin.api.presentation.models.SignInResult

/**
 * Class for redirect to another screens from Sign In screen
 */
interface SignInRouter {

    /**
     * Initializes router with its host, does nothing by default
     */
    fun init(host: Any) {}

    /**
     * Closes Sign In screen
     *
     * @param result - optional value, that will pass to back screen
     */
    fun close(result: SignInResult? = null)

    /**
     * Opens Password Recovery screen
     */
    fun openPasswordRecovery()
}
