/*
 * Carries out activation navigation in one of three ways: it replaces screens through the injected
 * router, opens the system app settings through an intent, or hands off to the security settings
 * navigator. Completion, confirmation and failure replace the current screen with transitions
 * built from string names, while introduction replaces it under a plain key. The security-type
 * action needs the current activity, and nothing happens when there is none.
 */
package com.miralio.features.welnelia.activation.impl.presentation.routers

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.createAppSystemSettingsIntent
import com.miralio.features.welnelia.activation.impl.presentation.di.Verificator
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toYTransitions
import javax.inject.Inject

internal class ActivationRouterImpl @Inject constructor(
    @Verificator private val router: Router,
    private val securitySettingsNavigator: SecuritySettingsNavigator,
    private val currentActivityProvider: CurrentActivityProvider,
) : ActivationRouter {
    override fun close() {
        router.close()
    }

    override fun openChangingSecurityType() {
        // If security settings already report open for this activity, the router is closed instead
        // of opening them a second time.
        currentActivityProvider.activity?.also { activity ->
            if (securitySettingsNavigator.isOpen(activity))
                close()
            else
                securitySettingsNavigator.open(activity)
        }
    }

    override fun openCompletion() {
        router.replace(Transitions.COMPLETION.toYTransitions()) {
            ActivationScreenFragment.create(ActivationScreen.Completion)
        }
    }

    override fun openConfirmation() {
        router.replace(Transitions.VERIFICATION.toYTransitions()) {
            ActivationConfirmFragment()
        }
    }

    override fun openFailure() {
        router.replace(Transitions.FAILURE.toYTransitions()) {
            ActivationScreenFragment.create(ActivationScreen.Failure)
        }
    }

    override fun openIntroduction() {
        router.replace(Keys.INTRODUCTION) {
            // Created without a screen argument, unlike the completion and failure screens, which
            // pass one explicitly.
            ActivationScreenFragment.create()
        }
    }

    override fun openSettings() {
        // The router calls this lambda with a context, and the lambda builds the app system
        // settings intent from it.
        router.openIntent(Keys.APP_SYSTEM_SETTINGS) { context ->
            context.createAppSystemSettingsIntent()
        }
    }

    private object Keys {
        const val INTRODUCTION = "INTRODUCTION"
        const val APP_SYSTEM_SETTINGS = "APP_SYSTEM_SETTINGS"
    }

    /**
     * These names pass through toYTransitions before reaching replace, whereas Keys are passed to
     * the router as they are.
     */
    private object Transitions {
        const val COMPLETION = "COMPLETION"
        const val FAILURE = "FAILURE"
        const val VERIFICATION = "VERIFICATION"
    }
}
