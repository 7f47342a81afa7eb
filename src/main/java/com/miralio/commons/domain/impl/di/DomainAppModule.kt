/*
 * Tells Dagger to supply GetDisplayAppVersionUseCaseImpl wherever GetDisplayAppVersionUseCase is
 * requested, in a module marked for attachment to the application component.
 */
package com.miralio.commons.domain.impl.di

import com.miralio.android.pa.domain.usecases.GetDisplayAppVersionUseCase
import com.miralio.commons.domain.impl.usecases.GetDisplayAppVersionUseCaseImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface DomainAppModule {
    @Binds
    fun getDisplayAppVersionUseCase(impl: GetDisplayAppVersionUseCaseImpl): GetDisplayAppVersionUseCase
}
