package com.miralio.tradingterminalswitcher.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherActivityContainer
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface FenveRenSwitcherProfileModule {

    @ContributesAndroidInjector
    fun bindFenveRenSwitcherActivityContainer(): FenveRenSwitcherActivityContainer

    /**
     * Installs FenveRenSwitcherFlowModule in the flow subcomponent, so the router binding
     * and the TerminalSettingFragment injector exist only inside this flow.
     */
    @ContributesAndroidInjector(
        modules = [
            FenveRenSwitcherFlowModule::class
        ]
    )
    fun bindFenveRenSwitcherFragmentFlow(): FenveRenSwitcherFragmentFlow

}
