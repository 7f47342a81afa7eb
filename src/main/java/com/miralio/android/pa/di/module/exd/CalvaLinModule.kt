package com.miralio.android.pa.di.module.exd

import androidx.lifecycle.ViewModel

import com.miralio.features.exd.impl.presentation.accounts.viewmodels.CalvaLinViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface CalvaLinModule {

    /**
     * Adds the view model to the ClassKey map, so a lookup by CalvaLinViewModel::class returns
     * it.
     */
    @Binds
    @IntoMap
    @ClassKey(CalvaLinViewModel::class)
    fun provideViewModel(model: CalvaLinViewModel): ViewModel
}
