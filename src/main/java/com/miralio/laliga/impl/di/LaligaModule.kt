/*
 * Dagger module, marked with @AttachToApplicationComponent, that binds the two Laliga api
 * interfaces to their internal implementations. Callers therefore depend only on the api package.
 */
package com.miralio.laliga.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.laliga.api.domain.repositories.LaligaRepository
import com.miralio.laliga.api.presentation.LaligaResources
import com.miralio.laliga.impl.domain.repositories.LaligaRepositoryImpl
import com.miralio.laliga.impl.presentation.LaligaResourcesImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface LaligaModule {

    @Binds
    fun bindLaligaRepository(impl: LaligaRepositoryImpl): LaligaRepository

    @Binds
    fun bindLaligaResources(impl: LaligaResourcesImpl): LaligaResources
}
