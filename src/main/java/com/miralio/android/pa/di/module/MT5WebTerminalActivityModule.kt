package com.miralio.android.pa.di.module

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity
import com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(includes = [MT5WebTerminalActivityModule.Injectors::class])
internal class MT5WebTerminalActivityModule {

    @Provides
    fun provideAccount(activity: MT5WebTerminalActivity): AccountModel =
        activity.intent.getSerializableExtra(MT5WebTerminalActivity.EXTRA_ACCOUNT) as AccountModel

    @Module
    interface Injectors {
        @ContributesAndroidInjector
        fun bindTerminalFragment(): MT5WebTerminalFragment
    }
}
