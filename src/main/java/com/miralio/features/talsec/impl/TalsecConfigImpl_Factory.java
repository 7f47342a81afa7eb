/*
 * Builds TalsecConfigImpl for Dagger from an ExperimentManager. Dagger calls get(), which asks the
 * stored provider for the manager at that moment and passes it to newInstance. The singleton scope
 * marker is only metadata here, because get() itself constructs a new TalsecConfigImpl on every
 * call.
 */
package com.miralio.features.talsec.impl;

import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // The manager is resolved here rather than in the constructor, so building the factory never
    // touches the experiment manager.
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
