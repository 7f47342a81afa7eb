/*
 * Lets Dagger obtain the ExperimentConfig by calling
 * ExperimentsModule.provideExperimentClientConfig. That method takes no inputs, so the factory
 * holds only the module instance.
 */
package com.miralio.commons.experiments.di;

import com.amplitude.experiment.ExperimentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvideExperimentClientConfigFactory implements Factory<ExperimentConfig> {
    public final ExperimentsModule module;

    public ExperimentsModule_ProvideExperimentClientConfigFactory(ExperimentsModule module) {
        this.module = module;
    }

    @Override
    public ExperimentConfig get() {
        return provideExperimentClientConfig(module);
    }

    public static ExperimentsModule_ProvideExperimentClientConfigFactory create(ExperimentsModule module) {
        return new ExperimentsModule_ProvideExperimentClientConfigFactory(module);
    }

    public static ExperimentConfig provideExperimentClientConfig(ExperimentsModule instance) {
        // Each call asks the module again and rejects a null result with a NullPointerException;
        // this class does not enforce the Singleton scope recorded above.
        return Preconditions.checkNotNullFromProvides(instance.provideExperimentClientConfig());
    }
}
