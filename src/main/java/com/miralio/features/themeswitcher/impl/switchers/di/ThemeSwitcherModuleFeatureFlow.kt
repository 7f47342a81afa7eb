/*
 * Configures the subcomponent of the bottom-sheet flow. It binds the router implementation and
 * declares a child injector for ThemeSwitcherFragment that installs ThemeSwitcherFragmentModule.
 */
package com.miralio.features.themeswitcher.impl.switchers.di

import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ThemeSwitcherModuleFeatureFlow.Binder::class])
internal interface ThemeSwitcherModuleFeatureFlow {

    @Module
    interface Binder {

        @Binds
        fun bindThemeSwitcherRouter(impl: ThemeSwitcherRouterImpl): ThemeSwitcherRouter
    }

    /**
     * The fragment's subcomponent is generated as a child of this one, so the fragment can inject
     * the ThemeSwitcherRouter bound above.
     */
    @ContributesAndroidInjector(modules = [ThemeSwitcherFragmentModule::class])
    fun bindThemeSwitcherFragment(): ThemeSwitcherFragment
}
