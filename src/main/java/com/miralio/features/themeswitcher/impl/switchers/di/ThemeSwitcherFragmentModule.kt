/*
 * Supplies the per-fragment graph for the theme switcher screen: the fragment's own Options become
 * injectable, and its ViewModel joins the class-keyed ViewModel map. Both rest on the fragment
 * instance that the generated injector subcomponent binds.
 */
package com.miralio.features.themeswitcher.impl.switchers.di

import androidx.lifecycle.ViewModel
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.viewmodel.ThemeSwitcherViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ThemeSwitcherFragmentModule.Binder::class])
internal object ThemeSwitcherFragmentModule {

    /**
     * Reads fragment.options whenever a dependent is built, so the value is whatever the fragment
     * holds at that moment.
     */
    @Provides
    fun provide(fragment: ThemeSwitcherFragment): ThemeSwitcherFragmentFactory.Options =
        fragment.options

    @Module
    interface Binder {

        @Binds
        @IntoMap
        @ClassKey(ThemeSwitcherViewModel::class)
        fun bindViewModel(viewModel: ThemeSwitcherViewModel): ViewModel
    }
}
