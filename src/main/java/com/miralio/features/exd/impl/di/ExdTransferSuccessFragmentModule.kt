/*
 * Adds ExdTransferSuccessViewModel to the ClassKey-keyed ViewModel map of the transfer-success
 * subcomponent that ExdFlowModule creates.
 */
package com.miralio.features.exd.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ExdTransferSuccessFragmentModule {

    @Binds
    @ClassKey(ExdTransferSuccessViewModel::class)
    @IntoMap
    fun provideViewModel(model: ExdTransferSuccessViewModel): ViewModel
}
