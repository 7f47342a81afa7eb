/*
 * Registers AccountKindViewModel in the multibound map from ViewModel class to instance, so a
 * map-based factory can build it by its class key.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.createnew.impl.presentation.kind.AccountKindViewModel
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
