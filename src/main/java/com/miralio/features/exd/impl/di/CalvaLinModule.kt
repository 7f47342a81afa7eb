package com.miralio.features.exd.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.exd.impl.presentation.accounts.viewmodels.CalvaLinViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface CalvaLinModule {

    /**
     * Keyed by class so the view-model factory can look up CalvaLinViewModel in the multibound
     * map.
     */
    @Binds
    @ClassKey(CalvaLinViewModel::class)
    @IntoMap
    fun provideViewModel(model: CalvaLinViewModel): ViewModel
}
