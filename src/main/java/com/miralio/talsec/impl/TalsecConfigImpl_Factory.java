/*
 * Builds TalsecConfigImpl from an ExperimentManager provider. get() resolves the manager and
 * passes it to newInstance, which calls the constructor.
 */
package com.miralio.talsec.impl;

import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is only metadata for the component. This factory still builds a new
 * object on every get(), so sharing one instance depends on the component putting a caching
 * provider around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TalsecConfigImpl_Factory implements Factory<TalsecConfigImpl> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  public TalsecConfigImpl_Factory(Provider<ExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public TalsecConfigImpl get() {
    return newInstance(experimentManagerProvider.get());
  }

  public static TalsecConfigImpl_Factory create(
      Provider<ExperimentManager> experimentManagerProvider) {
    return new TalsecConfigImpl_Factory(experimentManagerProvider);
  }

  public static TalsecConfigImpl newInstance(ExperimentManager experimentManager) {
    return new TalsecConfigImpl(experimentManager);
  }
}
