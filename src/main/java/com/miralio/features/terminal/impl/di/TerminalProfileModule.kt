/*
 * Dagger module, marked with AttachToProfileComponent, that binds GetLossWarningModelUseCaseImpl
 * wherever GetLossWarningModelUseCase is injected.
 */
package com.miralio.features.terminal.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetLossWarningModelUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToProfileComponent
internal interface TerminalProfileModule {

    @Binds
    fun bindGetLossWarningModelUseCase(impl: GetLossWarningModelUseCaseImpl): GetLossWarningModelUseCase
}
