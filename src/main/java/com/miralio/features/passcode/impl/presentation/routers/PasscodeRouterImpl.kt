/*
 * Closes the passcode screen through the injected Router. The result, or null, is wrapped in a
 * NavigationResult and delivered under the injected ResultKey, so whoever listens on that key
 * receives it.
 */
package com.miralio.features.passcode.impl.presentation.routers

import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.impl.di.Passcode
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

import javax.inject.Inject

internal class PasscodeRouterImpl @Inject constructor(
    @Passcode private val router: Router,
    @Passcode private val resultKey: ResultKey
) : PasscodeRouter {
    override fun close(result: PasscodeResult?) {
        // Null is wrapped too, so every close delivers a NavigationResult rather than closing
        // without one.
        router.closeWithResult(resultKey, NavigationResult(result))
    }
}
