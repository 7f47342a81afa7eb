/*
 * Carries out the theme switcher navigation on a router made from the feature's RouterProvider.
 * Opening pushes a ThemeSwitcherFragment under the flow tag, and closing a dialog wraps the theme
 * in a NavigationResult. Closing the feature closes the router.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

internal class ThemeSwitcherRouterImpl @Inject constructor(
    routerProvider: RouterProvider
) : ThemeSwitcherRouter {

    override fun openThemeSwitcher(options: ThemeSwitcherFragmentFactory.Options) {
        // The block receives the FragmentFactory from the router and returns the fragment to show.
        router.forward(FLOW) {
            createThemeSwitcherFragment(options, it)
        }
    }

    override fun closeDialogWithResult(key: ResultKey, theme: Theme) {
        router.closeDialogWithResult(key, NavigationResult(theme))
    }

    override fun closeFeature() {
        router.close()
    }

    private fun createThemeSwitcherFragment(options: ThemeSwitcherFragmentFactory.Options, fragmentFactory: FragmentFactory): Fragment {
        return ThemeSwitcherFragment.newInstance(options)
    }

    /**
     * This property is set while the object is constructed, so it is ready before any method runs,
     * even though it is declared after them.
     */
    private val router: Router = routerProvider.provide().createRouter()

    private companion object {

        // The tag under which the switcher screen is forwarded.
        private const val FLOW = "THEME_SWITCHER"
    }
}
