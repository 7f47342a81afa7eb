/*
 * Wires the CymeNex events screen by binding the data-layer repository and both use cases to their
 * domain interfaces. The nested Injectors module adds the events ViewModel to the ViewModel map.
 * Because Injectors is listed in includes, any component that installs this module also gets that
 * map entry.
 */
package com.miralio.features.cymenex.di

import androidx.lifecycle.ViewModel
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventsRepository
import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository
import com.miralio.features.cymenex.domain.usecases.CloseCymeNexEventUseCase
import com.miralio.features.cymenex.domain.usecases.CloseCymeNexEventUseCaseImpl
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventsUseCase
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventsUseCase
import com.miralio.features.cymenex.presentation.events.viewmodels.CymeNexEventsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CymeNexEventsFragmentModule.Injectors::class])
internal interface CymeNexEventsFragmentModule {

    /**
     * Any CymeNexEventsRepository requested in this graph resolves to DataCymeNexEventsRepository,
     * which in turn needs the events API.
     */
    @Binds
    fun provideRepository(repository: DataCymeNexEventsRepository): CymeNexEventsRepository

    @Binds
    fun provideUseCase(useCase: DataGetCymeNexEventsUseCase): GetCymeNexEventsUseCase

    @Binds
    fun provideCloseUseCase(useCase: CloseCymeNexEventUseCaseImpl): CloseCymeNexEventUseCase

    @Module
    interface Injectors {
        /**
         * Adds CymeNexEventsViewModel to the ViewModel multibound map keyed by its class, so a
         * map-based factory can build it.
         */
        @Binds
        @IntoMap
        @ClassKey(CymeNexEventsViewModel::class)
        fun provideOverviewViewModel(model: CymeNexEventsViewModel): ViewModel
    }
}
