/*
 * Receives timing hooks for a login: the button click, then the response with its outcome.
 */
package com.miralio.features.auth.signin.impl.domain.performance

interface PerformanceTracker {

    fun onClickLoginButton()

    fun onGetLoginResponse(isSuccess: Boolean)
}
