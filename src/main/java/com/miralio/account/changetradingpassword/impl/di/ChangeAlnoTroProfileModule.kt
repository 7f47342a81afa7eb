/*
 * Binds the analytics interface and gives ChangeAlnoTroFlowFragment a generated subcomponent that
 * installs ChangeAlnoTroFeatureModule, keeping the flow's bindings inside that fragment's graph.
 */
package com.miralio.account.changetradingpassword.impl.di

import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.changetradingpassword.impl.presentation.utils.PasswordChangeAnalyticsImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.AlnoTroChangeAnalytics
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface ChangeAlnoTroProfileModule {

    /**
     * The flow and screen subcomponents inherit this binding from here.
     */
    @Binds
    fun bindAnalytics(impl: PasswordChangeAnalyticsImpl): AlnoTroChangeAnalytics

    @ContributesAndroidInjector(
        modules = [ChangeAlnoTroFeatureModule::class]
    )
    fun bindChangeAlnoTroFlowFragment(): ChangeAlnoTroFlowFragment
}
