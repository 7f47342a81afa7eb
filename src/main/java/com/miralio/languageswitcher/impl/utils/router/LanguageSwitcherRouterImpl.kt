/*
 * Carries out language switcher navigation through one router that is created at construction from
 * the feature's navigation factory.
 */
package com.miralio.languageswitcher.impl.utils.router

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class LanguageSwitcherRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
) : LanguageSwitcherRouter {

    /**
     * Built once when the object is constructed, so both methods share this router instance.
     */
    private val router: Router = routerProvider.provide().createRouter()

    override fun openLanguageSwitcher() {
        router.forward("LANGUAGE_SWITCHER".toXTransitions()) {
            LanguageSettingFragment()
        }
    }

    override fun closeFeature() {
        router.close()
    }
}
