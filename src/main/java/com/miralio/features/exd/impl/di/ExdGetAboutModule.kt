/*
 * Binds GetExdAboutModel to DataGetExdAboutModel for the flow and start-dialog subcomponents that
 * include this module.
 */
package com.miralio.features.exd.impl.di

import com.miralio.features.exd.impl.domain.usecases.DataGetExdAboutModel
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel
import dagger.Binds
import dagger.Module

@Module
interface ExdGetAboutModule {

    @Binds
    fun provideUseCase(useCase: DataGetExdAboutModel): GetExdAboutModel
}
