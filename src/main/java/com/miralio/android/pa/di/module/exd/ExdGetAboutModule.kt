/*
 * Maps the Exd about use case and language provider interfaces to their implementations;
 * ExdStartDialogModule and ExdFlowModule both include it, so either graph can resolve them.
 */
package com.miralio.android.pa.di.module.exd

import com.miralio.android.pa.di.feature.exd.domain.ExdLanguageProviderImpl
import com.miralio.features.exd.impl.domain.usecases.DataGetExdAboutModel
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel
import com.miralio.features.exd.impl.domain.utils.ExdLanguageProvider

import dagger.Binds
import dagger.Module

@Module
internal interface ExdGetAboutModule {

    @Binds
    fun provideUseCase(useCase: DataGetExdAboutModel): GetExdAboutModel

    @Binds
    fun provideLanguageProvider(languageProviderImpl: ExdLanguageProviderImpl): ExdLanguageProvider
}
