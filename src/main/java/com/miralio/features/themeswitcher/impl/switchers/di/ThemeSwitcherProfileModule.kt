/*
 * Declares an Android injector subcomponent for ThemeSwitcherBottomSheetFlow that installs
 * ThemeSwitcherModuleFeatureFlow, making the flow the parent of the theme switcher fragment's own
 * subcomponent.
 */
package com.miralio.features.themeswitcher.impl.switchers.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface ThemeSwitcherProfileModule {

    @ContributesAndroidInjector(modules = [ThemeSwitcherModuleFeatureFlow::class])
    fun bindThemeSwitcherBottomSheetFlow(): ThemeSwitcherBottomSheetFlow
}
