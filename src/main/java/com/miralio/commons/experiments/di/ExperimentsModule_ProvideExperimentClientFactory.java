/*
 * Adapts ExperimentsModule.provideExperimentClient for Dagger, producing the app's own experiments
 * Client from an ExperimentClient, coroutine dispatchers and build settings. The component builds
 * the factory with create, passing the module and three providers. Each get resolves those
 * providers and delegates to the static provideExperimentClient, which forwards to the module.
 * Among these factories, the ExperimentClient used here is the type produced by the Amplitude
 * experiment client factory, and the Client produced here is the type the experiment manager
 * factory uses, so the three bindings form a chain.
 */
package com.miralio.commons.experiments.di;

import com.amplitude.experiment.ExperimentClient;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.client.Client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvideExperimentClientFactory implements Factory<Client> {
    public final ExperimentsModule module;

    public final Provider<ExperimentClient> experimentClientProvider;

    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    public final Provider<BuildConfig> buildConfigProvider;

    public ExperimentsModule_ProvideExperimentClientFactory(ExperimentsModule module,
                                                            Provider<ExperimentClient> experimentClientProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                            Provider<BuildConfig> buildConfigProvider) {
        this.module = module;
        this.experimentClientProvider = experimentClientProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Client get() {
        // Arguments are resolved in order: ExperimentClient first, then dispatchers, then
        // BuildConfig. If any provider throws, the module method is never reached.
        return provideExperimentClient(module, experimentClientProvider.get(), coroutineDispatchersProvider.get(), buildConfigProvider.get());
    }

    public static ExperimentsModule_ProvideExperimentClientFactory create(ExperimentsModule module,
                                                                          Provider<ExperimentClient> experimentClientProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                                          Provider<BuildConfig> buildConfigProvider) {
        return new ExperimentsModule_ProvideExperimentClientFactory(module, experimentClientProvider, coroutineDispatchersProvider, buildConfigProvider);
    }

    public static Client provideExperimentClient(ExperimentsModule instance,
                                                 ExperimentClient experimentClient, CoroutineDispatchers coroutineDispatchers,
                                                 BuildConfig buildConfig) {
        // A null from the module becomes a NullPointerException instead of a null Client.
        return Preconditions.checkNotNullFromProvides(instance.provideExperimentClient(experimentClient, coroutineDispatchers, buildConfig));
    }
}
