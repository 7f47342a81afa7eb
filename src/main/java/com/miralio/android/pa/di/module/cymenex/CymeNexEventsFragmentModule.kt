/*
 * Answers requests for the CymeNex events repository and its two use case interfaces with their
 * data or Impl classes, and adds CymeNexEventsViewModel to the ViewModel map under its class key.
 * @Binds only aliases a type, so each implementation and the view model must be constructible by
 * Dagger elsewhere.
 */
package com.miralio.android.pa.di.module.cymenex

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

@Module(
    includes = [
        CymeNexEventsFragmentModule.Injectors::class
    ]
)
internal interface CymeNexEventsFragmentModule {

    @Binds
    fun provideRepository(repository: DataCymeNexEventsRepository): CymeNexEventsRepository

    @Binds
    fun provideUseCase(
        useCase: DataGetCymeNexEventsUseCase
    ): GetCymeNexEventsUseCase

    @Binds
    fun provideCloseUseCase(
        useCase: CloseCymeNexEventUseCaseImpl
    ): CloseCymeNexEventUseCase

    @Module
    interface Injectors {
        @Binds
        @IntoMap
        @ClassKey(CymeNexEventsViewModel::class)
        fun provideOverviewViewModel(model: CymeNexEventsViewModel): ViewModel
    }
}
