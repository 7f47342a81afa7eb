/*
 * Wraps ExperimentsModule.provideAmplitudeExperimentClient so Dagger can produce an
 * ExperimentClient from an Android context, an experiment config, build settings and a source of
 * AmplitudeClient. create stores the module and four providers. get resolves three of them, left
 * to right as Java evaluates arguments, and passes the AmplitudeClient provider through
 * unresolved, so the module decides whether and when an AmplitudeClient is obtained. The Singleton
 * scope metadata records the binding's scope, but this class itself builds a new client on every
 * get.
 */
package com.miralio.commons.experiments.di;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.experiment.ExperimentClient;
import com.amplitude.experiment.ExperimentConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvideAmplitudeExperimentClientFactory implements Factory<ExperimentClient> {
  public final ExperimentsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AmplitudeClient> amplitudeClientProvider;

  public final Provider<ExperimentConfig> experimentConfigProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public ExperimentsModule_ProvideAmplitudeExperimentClientFactory(ExperimentsModule module,
      Provider<Context> contextProvider, Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<ExperimentConfig> experimentConfigProvider,
      Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.experimentConfigProvider = experimentConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ExperimentClient get() {
    // Passing amplitudeClientProvider rather than its value means get never touches the
    // AmplitudeClient itself. Calling .get() on it here would force it to be obtained before the
    // module method runs.
    return provideAmplitudeExperimentClient(module, contextProvider.get(), amplitudeClientProvider, experimentConfigProvider.get(), buildConfigProvider.get());
  }

  public static ExperimentsModule_ProvideAmplitudeExperimentClientFactory create(
      ExperimentsModule module, Provider<Context> contextProvider,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<ExperimentConfig> experimentConfigProvider,
      Provider<BuildConfig> buildConfigProvider) {
    return new ExperimentsModule_ProvideAmplitudeExperimentClientFactory(module, contextProvider, amplitudeClientProvider, experimentConfigProvider, buildConfigProvider);
  }

  public static ExperimentClient provideAmplitudeExperimentClient(ExperimentsModule instance,
      Context context, Provider<AmplitudeClient> amplitudeClient,
      ExperimentConfig experimentConfig, BuildConfig buildConfig) {
    // A null result from the module is turned into a NullPointerException here, so dependents
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeExperimentClient(context, amplitudeClient, experimentConfig, buildConfig));
  }
}
