/*
 * Binds the theme switcher feature's interfaces to their implementations at application level,
 * from storages and the repository through the use cases to the switcher factories, the flow bus,
 * the enforcer and the fragment factory. Callers outside this module then depend only on
 * interfaces. The included Provider object goes one step further for the two switcher types. It
 * takes the bound factory and calls create(), so injecting ThemeSwitcher or WebViewThemeSwitcher
 * goes through ThemeSwitcherFactory or WebViewThemeSwitcherFactory.
 */
package com.miralio.features.themeswitcher.impl.switchers.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.themeswitcher.api.ThemeSwitcherFlowBus
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.themeswitcher.api.WhiteThemeEnforcer
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import com.miralio.features.themeswitcher.api.domain.usecases.IsThemeSwitcherEnabledUseCase
import com.miralio.features.themeswitcher.api.domain.usecases.UpdateEnabledThemeSwitchingUseCase
import com.miralio.features.themeswitcher.impl.switchers.data.repositories.ThemeRepositoryImpl
import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorage
import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorageImpl
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorageImpl
import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository
import com.miralio.features.themeswitcher.impl.switchers.domain.usecase.GetSelectedThemeUseCaseImpl
import com.miralio.features.themeswitcher.impl.switchers.domain.usecase.IsThemeSwitcherEnabledUseCaseImpl
import com.miralio.features.themeswitcher.impl.switchers.domain.usecase.UpdateEnabledThemeSwitchingUseCaseImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherFragmentFactoryImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.ThemeSwitcherFlowBusImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.WhiteThemeEnforcerImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcherFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcherFactoryImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactoryImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent.SystemPersistentThemeSwitcherFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent.SystemPersistentThemeSwitcherFactoryImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.WebViewThemeSwitcherFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.WebViewThemeSwitcherFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@AttachToApplicationComponent
@Module(includes = [ThemeSwitcherModuleGlobalModule.Provider::class])
internal interface ThemeSwitcherModuleGlobalModule {

    @Binds
    fun bindSavedThemeStorage(impl: SavedThemeStorageImpl): SavedThemeStorage

    @Binds
    fun bindThemeSwitcherEnabledStorage(impl: ThemeSwitcherEnabledStorageImpl): ThemeSwitcherEnabledStorage

    /**
     * All three use-case implementations bound below use ThemeRepository, so replacing
     * ThemeRepositoryImpl changes what each of them reads or writes.
     */
    @Binds
    fun bindThemeRepository(impl: ThemeRepositoryImpl): ThemeRepository

    @Binds
    fun bindGetSelectedThemeUseCase(impl: GetSelectedThemeUseCaseImpl): GetSelectedThemeUseCase

    @Binds
    fun bindIsThemeSwitcherEnabledUseCase(impl: IsThemeSwitcherEnabledUseCaseImpl): IsThemeSwitcherEnabledUseCase

    @Binds
    fun bindThemeSwitcherFlowBus(impl: ThemeSwitcherFlowBusImpl): ThemeSwitcherFlowBus

    @Binds
    fun bindUpdateEnabledThemeSwitching(impl: UpdateEnabledThemeSwitchingUseCaseImpl): UpdateEnabledThemeSwitchingUseCase

    @Binds
    fun bindApi30AndBellowThemeSwitcherFactory(impl: SystemNotPersistentThemeSwitcherFactoryImpl): SystemNotPersistentThemeSwitcherFactory

    @Binds
    fun bindApi31AndAboveThemeSwitcherFactory(impl: SystemPersistentThemeSwitcherFactoryImpl): SystemPersistentThemeSwitcherFactory

    @Binds
    fun bindWebViewThemeSwitcherFactory(impl: WebViewThemeSwitcherFactoryImpl): WebViewThemeSwitcherFactory

    /**
     * The Provider below uses this binding to build the injected ThemeSwitcher.
     */
    @Binds
    fun bindThemeSwitcherFactory(impl: ThemeSwitcherFactoryImpl): ThemeSwitcherFactory

    @Binds
    fun bindWhiteThemeForReleaseEnforcer(impl: WhiteThemeEnforcerImpl): WhiteThemeEnforcer

    @Binds
    fun bindThemeSwitcherFragmentFactory(impl: ThemeSwitcherFragmentFactoryImpl): ThemeSwitcherFragmentFactory

    @Module
    object Provider {
        /**
         * This method is unscoped, so Dagger calls factory.create() on every request for a
         * WebViewThemeSwitcher, and the method caches no instance itself.
         */
        @Provides
        fun provideWebViewThemeSwitcherFactory(factory: WebViewThemeSwitcherFactory): WebViewThemeSwitcher =
            factory.create()

        /**
         * Same pattern as above. ThemeSwitcher comes from the ThemeSwitcherFactory implementation
         * bound above, with create() called on every request.
         */
        @Provides
        fun provideThemeSwitcher(factory: ThemeSwitcherFactory): ThemeSwitcher =
            factory.create()
    }
}
