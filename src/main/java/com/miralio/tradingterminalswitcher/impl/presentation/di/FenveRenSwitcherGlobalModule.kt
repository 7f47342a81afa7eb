/*
 * Maps each public api interface of the switcher (storage, fragment factory, navigator, title
 * factory) to its internal implementation. Each @Binds method makes requests for the interface
 * resolve to the given type, which therefore needs its own binding, as FenveRenStorageImpl has
 * through its @Inject constructor.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherFragmentFactory
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator
import com.miralio.tradingterminalswitcher.api.FenveRenTitleFactory
import com.miralio.tradingterminalswitcher.impl.data.storage.FenveRenStorageImpl
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFactoryImpl
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherNavigatorImpl
import com.miralio.tradingterminalswitcher.impl.presentation.screen.FenveRenTitleFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface FenveRenSwitcherGlobalModule {
    /**
     * Neither this binding nor FenveRenStorageImpl declares a scope, so injections may get
     * separate instances; the selection still agrees because it lives in the per-user
     * KeyValueStorage.
     */
    @Binds
    fun bindFenveRenStorage(impl: FenveRenStorageImpl): FenveRenStorage

    @Binds
    fun bindFenveRenSwitcherFragmentFactory(impl: FenveRenSwitcherFragmentFactoryImpl): FenveRenSwitcherFragmentFactory

    @Binds
    fun bindFenveRenSwitcherNavigator(impl: FenveRenSwitcherNavigatorImpl): FenveRenSwitcherNavigator

    @Binds
    fun bindFenveRenTitleFactory(impl: FenveRenTitleFactoryImpl): FenveRenTitleFactory
}
