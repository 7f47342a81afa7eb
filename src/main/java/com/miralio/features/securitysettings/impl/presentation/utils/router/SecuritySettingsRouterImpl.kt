/*
 * Carries out the security settings router actions by handing them to the feature's fragment
 * router, the chat navigator and the activation flow opener. Fragment navigation goes through a
 * router built fresh on each access. Opening chat needs the activity that is currently shown.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class SecuritySettingsRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
    private val navigator: ChatNavigator,
    private val currentActivityProvider: CurrentActivityProvider,
    private val welneLiaActivationFlowOpener: ActivationFlowOpener,
) : SecuritySettingsRouter {

    /**
     * Read on every use, so it gives the activity shown at call time, which may be null.
     */
    private val currentActivity: Activity?
        get() = currentActivityProvider.activity

    /**
     * Creates a new Router from the provider on every access instead of keeping one.
     */
    private val router: Router
        get() = routerProvider.provide().createRouter()

    override fun closeFeature() {
        router.close()
    }

    override fun openWelneLiaActivationFlow() = welneLiaActivationFlowOpener.open()

    override fun openChatWithSupport() {
        // Does nothing when no current activity is available.
        currentActivity?.let(navigator::open)
    }

    override fun openSecuritySettings() {
        router.forward("SECURITY_SETTINGS".toXTransitions(), ::createSecuritySettingsFragment)
    }

    companion object {
        private fun createSecuritySettingsFragment(fragmentFactory: FragmentFactory): Fragment {
            return SecuritySettingsFragment()
        }
    }
}
