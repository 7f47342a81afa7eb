/*
 * Maps an integer type, fixed when the object is built, to the screen object that create returns.
 * It pulls the factories, config and result keys it needs from the AuthFlow it was given. AuthFlow
 * builds it with type 0 for passcode login and type 4 for sign-up.
 */
package app.auth.navigation

import android.content.Context
import androidx.fragment.app.c1_2
import androidx.fragment.app.k0_2
import app.localization.Login
import app.login.state.EmailStep
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import intents.ActivityIntents
import routing.FragmentFactory

class ScreenFactory(
    val flow: AuthFlow,
    val type: Int,
) : FragmentFactory {
    // The type picks the screen; only type 2 reads its argument, as the context for an intent.
    override fun create(argument: Any): Any = when (type) {
        0 -> flow.passcodeFragmentFactory.passcodeFlow(Login(false), flow.passcodeLocation.value)
        1 -> RalsaRexFragment()
        // The cast throws if the caller passes anything other than a Context.
        2 -> ActivityIntents.createIntent(argument as Context, flow.appConfig.primaryUrl)
        3 -> k0_2()
        else -> flow.signUpFragmentFactory.newSignUpFlow(
            resultKey = flow.signUpLocation.value,
            emailStep = EmailStep.START,
        )
    }
}
