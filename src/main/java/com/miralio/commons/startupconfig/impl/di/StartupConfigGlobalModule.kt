/*
 * Tells Dagger which implementation to supply for each startup-config interface, so code asking
 * for the repository, the factories, the debug URL provider, the sorter or the health checker gets
 * the matching Impl class. Every method is a @Binds declaration, so Dagger builds the
 * implementation through its own injectable constructor, and the module holds no code or state of
 * its own.
 */
package com.miralio.commons.startupconfig.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.commons.startupconfig.impl.repositories.StartupConfigRepositoryImpl
import com.miralio.commons.startupconfig.impl.repositories.factories.DefaultStartupConfigListsFactory
import com.miralio.commons.startupconfig.impl.repositories.factories.DefaultStartupConfigListsFactoryImpl
import com.miralio.commons.startupconfig.impl.repositories.factories.ResponseStartupConfigListsFactory
import com.miralio.commons.startupconfig.impl.repositories.factories.ResponseStartupConfigListsFactoryImpl
import com.miralio.commons.startupconfig.impl.repositories.factories.StartupConfigFactory
import com.miralio.commons.startupconfig.impl.repositories.factories.StartupConfigFactoryImpl
import com.miralio.commons.startupconfig.impl.repositories.factories.providers.DebugUrlsProvider
import com.miralio.commons.startupconfig.impl.repositories.factories.providers.DebugUrlsProviderImpl
import com.miralio.commons.startupconfig.impl.repositories.sorter.StartupConfigSorter
import com.miralio.commons.startupconfig.impl.repositories.sorter.StartupConfigSorterImpl
import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthChecker
import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthCheckerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
internal interface StartupConfigGlobalModule {

    @Singleton
    @Binds
    fun startupConfigRepository(impl: StartupConfigRepositoryImpl): StartupConfigRepository

    @Binds
    fun startupConfigFactory(impl: StartupConfigFactoryImpl): StartupConfigFactory

    @Binds
    fun defaultStartupConfigListsFactory(impl: DefaultStartupConfigListsFactoryImpl): DefaultStartupConfigListsFactory

    @Binds
    fun responseStartupConfigListsFactory(impl: ResponseStartupConfigListsFactoryImpl): ResponseStartupConfigListsFactory

    @Binds
    fun debugUrlsProvider(impl: DebugUrlsProviderImpl): DebugUrlsProvider

    /**
     * The method is named for a filter but binds the sorter interface; Dagger matches bindings by
     * return type, so the method name has no effect on what gets injected.
     */
    @Binds
    fun startupConfigFilter(impl: StartupConfigSorterImpl): StartupConfigSorter

    @Binds
    fun healthChecker(impl: HealthCheckerImpl): HealthChecker

    /**
     * Binds the nested Client contract to the OkHttp-based class nested in the same
     * HealthCheckerImpl, so any constructor asking for HealthCheckerImpl.Client receives
     * OkHttpBasedClient.
     */
    @Binds
    fun healthCheckerClient(impl: HealthCheckerImpl.OkHttpBasedClient): HealthCheckerImpl.Client
}
