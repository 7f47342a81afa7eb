/*
 * Implements the sign-up router on top of the navigation Router injected for this flow. Each open
 * method pushes a fragment under a fixed screen tag. The country picker goes through
 * forwardForResult, so the chosen country comes back through a result key. close hands the flow's
 * result back under the injected key.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.routers

import com.miralio.android.pa.api.model.Country
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.auth.signup.impl.presentation.di.SignUp
import com.miralio.features.signup.impl.presentation.email.views.EmailFragment
import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

import java.io.Closeable

import javax.inject.Inject

internal class SignUpRouterImpl @Inject constructor(
    @SignUp private val router: Router,
    @SignUp private val resultKey: ResultKey,
    private val countryPickerFragmentFactory: CountryPickerFragmentFactory,
) : SignUpRouter {

    /**
     * Screen tags passed to the navigator, plus the key that pairs the picker with its result.
     */
    internal companion object {
        internal const val EMAIL_ENTERING_SCREEN = "EMAIL_ENTERING"
        internal const val PASSWORD_ENTERING_SCREEN = "PASSWORD_ENTERING"
        internal const val YOUR_RESIDENCE_SCREEN = "YOUR_RESIDENCE"

        internal const val COUNTRY_PICKER_SCREEN = "COUNTRY_PICKER"
        internal const val COUNTRY_PICKER_RESULT_KEY = "SIGN_UP/COUNTRY_PICKER"
    }

    override fun openEmailEnteringScreen() {
        router.forward(EMAIL_ENTERING_SCREEN.toXTransitions()) { EmailFragment() }
    }

    override fun openPasswordEnteringScreen() {
        router.forward(PASSWORD_ENTERING_SCREEN.toXTransitions()) { PasswordFragment() }
    }

    override fun openResidenceScreen() {
        router.forward(YOUR_RESIDENCE_SCREEN) { ResidenceFragment() }
    }

    override fun openCountryPicker(onResult: (Country) -> Unit): Closeable {
        // The same key goes to the picker fragment and to forwardForResult, so the picker's answer
        // reaches the handler that unwraps it into onResult; the returned Closeable comes from the
        // navigator.
        val countryPickerResultKey = ResultKey(COUNTRY_PICKER_RESULT_KEY)
        return router.forwardForResult(
            COUNTRY_PICKER_SCREEN.toXTransitions(),
            { countryPickerFragmentFactory.create(countryPickerResultKey) },
            countryPickerResultKey,
            CountryPickerResultHandler(onResult),
        )
    }

    override fun close(result: SignUpResult?) {
        // A null result is still wrapped in a NavigationResult and sent under the flow's key.
        router.closeWithResult(resultKey, NavigationResult(result))
    }
}
