/*
 * Navigation contract for the sign-up steps: open each screen, open the country picker with a
 * callback, and close the flow with an optional result.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.routers

import com.miralio.android.pa.api.model.Country
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult

import java.io.Closeable

internal interface SignUpRouter {
    public fun openEmailEnteringScreen()
    public fun openPasswordEnteringScreen()
    public fun openCountryPicker(onResult: (Country) -> Unit): Closeable
    public fun openResidenceScreen()
    public fun close(result: SignUpResult? = null)
}
