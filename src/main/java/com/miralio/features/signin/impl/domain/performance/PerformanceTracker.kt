package com.miralio.features.signin.impl.domain.performance

/**
 * A client to measure app performance
 */
interface PerformanceTracker {
    /**
     * Called when user click 'login' button
     */
    fun onClickLoginButton()

    /**
     * Called when we received a login response
     */
    fun onGetLoginResponse(isSuccess: Boolean)
}
