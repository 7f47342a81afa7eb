/*
 * Binds the switcher router to its implementation and generates an Android injector for
 * TerminalSettingFragment.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.di

import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.FenveRenSwitcherRouter
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.FenveRenSwitcherRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface FenveRenSwitcherFlowModule {
    @Binds
    fun bindFenveRenSwitcherRouter(impl: FenveRenSwitcherRouterImpl): FenveRenSwitcherRouter

    /**
     * The generated fragment subcomponent is a child of the component holding this module, so the
     * fragment can receive the router bound above.
     */
    @ContributesAndroidInjector
    fun terminalSettingFragment(): TerminalSettingFragment
}
