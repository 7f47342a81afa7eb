/*
 * Adds AccountKindViewModel to Dagger's multibound ViewModel map under its class key, built
 * through its @Inject constructor.
 */
package com.miralio.createnew.impl.presentation.kind

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AccountKindModule {

    @Binds
    @IntoMap
    @ClassKey(AccountKindViewModel::class)
    fun provideViewModel(model: AccountKindViewModel): ViewModel
}
