/*
 * Dagger module that builds the experiments stack as application-wide singletons. The config turns
 * off automatic fetching on identity change and automatic exposure tracking. That config goes into
 * the Amplitude ExperimentClient. ClientImpl wraps that client, and ExperimentManagerImpl uses
 * ClientImpl together with general key-value storage and Gson. Callers receive the manager only
 * through DelegatingExperimentManager. The experiments analytics binding is the one provider with
 * no scope.
 */
package com.miralio.commons.experiments.di

import android.app.Application
import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.DelegatingExperimentManager
import com.miralio.commons.experiments.ExperimentManagerImpl
import com.miralio.commons.experiments.ExperimentsAnalytics
import com.miralio.commons.experiments.ExperimentsAnalyticsImpl
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.client.Client
import com.miralio.commons.experiments.client.ClientImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
@AttachToApplicationComponent
class ExperimentsModule {

    @Provides
    @Singleton
    fun provideAmplitudeExperimentClient(
        applicationContext: Context,
        amplitudeClient: Provider<@JvmSuppressWildcards AmplitudeClient>,
        config: ExperimentConfig,
        buildConfig: BuildConfig
    ): ExperimentClient {
        // The cast throws ClassCastException if the injected Context is not an Application.
        val application = applicationContext as Application
        // Makes sure the analytics client is created before the experiment client
        amplitudeClient.get()
        // The deployment key comes from BuildConfig, so the build configuration decides which
        // experiments project is used.
        return Experiment.initializeWithAmplitudeAnalytics(
            application,
            buildConfig.amplitudeExperimentsKey,
            config
        )
    }

    @Provides
    @Singleton
    fun provideExperimentClient(
        client: ExperimentClient,
        dispatchers: CoroutineDispatchers,
        buildConfig: BuildConfig
    ): Client = ClientImpl(client, buildConfig, dispatchers)

    @Provides
    @Singleton
    fun provideExperimentClientConfig() = ExperimentConfig.Builder()
        .automaticFetchOnAmplitudeIdentityChange(false)
        .automaticExposureTracking(false)
        .build()

    @Provides
    @Singleton
    fun provideExperimentManager(
        @GeneralStorage storage: KeyValueStorage,
        client: Client,
        gson: Gson
    ): ExperimentManager {
        val manager = ExperimentManagerImpl(
            storage,
            client,
            gson,
        )
        // Consumers never receive ExperimentManagerImpl directly; they get the delegating wrapper.
        return DelegatingExperimentManager(manager)
    }

    @Provides
    fun provideExperimentsAnalytics(appAnalytics: AppAnalytics): ExperimentsAnalytics =
        ExperimentsAnalyticsImpl(appAnalytics)
}
