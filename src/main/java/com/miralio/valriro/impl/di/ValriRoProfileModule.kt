/*
 * Binds four profile-scoped interfaces to their implementations: the repository, the fragment
 * factory, the text provider and the config. Consumers ask for the interface, and Dagger builds
 * the implementation through its own injectable constructor.
 */
package com.miralio.valriro.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.valriro.api.data.repositories.ValriRoRepository
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider
import com.miralio.valriro.impl.data.configs.DataValriRoConfig
import com.miralio.valriro.impl.data.repositories.DataValriRoRepository
import com.miralio.valriro.impl.domain.configs.ValriRoConfig
import com.miralio.valriro.impl.presentation.factories.ValriRoFragmentFactoryImpl
import com.miralio.valriro.impl.presentation.providers.ValriRoTextProviderImpl

import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
internal interface ValriRoProfileModule {

    /**
     * Anything asking for ValriRoRepository receives DataValriRoRepository, which calls ValriRoApi
     * and maps the result with ValriRoMapper.
     */
    @Binds
    fun bindValriRoRepository(repository: DataValriRoRepository): ValriRoRepository

    @Binds
    fun bindFragmentFactory(factory: ValriRoFragmentFactoryImpl): ValriRoFragmentFactory

    @Binds
    fun bindTextProvider(provider: ValriRoTextProviderImpl): ValriRoTextProvider

    @Binds
    fun bindConfig(dataConfig: DataValriRoConfig): ValriRoConfig
}
