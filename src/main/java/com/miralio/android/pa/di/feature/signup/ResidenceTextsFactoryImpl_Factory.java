/*
 * Builds ResidenceTextsFactoryImpl from an AppConfig and a ResidenceFragment, each taken from its
 * own provider at call time. Because it needs a ResidenceFragment, this binding can only resolve
 * in a graph that binds that fragment. Each get builds a new object.
 */
package com.miralio.android.pa.di.feature.signup;

import com.miralio.android.pa.AppConfig;
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResidenceTextsFactoryImpl_Factory implements Factory<ResidenceTextsFactoryImpl> {
  public final Provider<AppConfig> configProvider;

  /**
   * The ResidenceFragment provider is read again on every get, so each new instance holds whatever
   * fragment the graph supplies at that moment.
   */
  public final Provider<ResidenceFragment> fragmentProvider;

  public ResidenceTextsFactoryImpl_Factory(Provider<AppConfig> configProvider,
      Provider<ResidenceFragment> fragmentProvider) {
    this.configProvider = configProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResidenceTextsFactoryImpl get() {
    // The config is resolved before the fragment, and both are resolved before the constructor
    // runs.
    return newInstance(configProvider.get(), fragmentProvider.get());
  }

  public static ResidenceTextsFactoryImpl_Factory create(Provider<AppConfig> configProvider,
      Provider<ResidenceFragment> fragmentProvider) {
    return new ResidenceTextsFactoryImpl_Factory(configProvider, fragmentProvider);
  }

  /**
   * Lets callers that already hold both values build the object directly without any providers.
   */
  public static ResidenceTextsFactoryImpl newInstance(AppConfig config,
      ResidenceFragment fragment) {
    return new ResidenceTextsFactoryImpl(config, fragment);
  }
}
