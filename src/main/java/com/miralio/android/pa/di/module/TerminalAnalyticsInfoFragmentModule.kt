/*
 * Binds TerminalAnalyticsInfoViewModel into the class-keyed ViewModel map. Because this is an
 * interface using @Binds, Dagger hands over the injected instance without a provider method body.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.trade.analytics.TerminalAnalyticsInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface TerminalAnalyticsInfoFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(TerminalAnalyticsInfoViewModel::class)
    fun provideViewModel(model: TerminalAnalyticsInfoViewModel): ViewModel

}
