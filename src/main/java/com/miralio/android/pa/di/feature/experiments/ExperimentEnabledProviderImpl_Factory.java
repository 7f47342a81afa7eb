/*
 * Supplies ExperimentEnabledProviderImpl, which needs no dependencies. get() builds a new instance
 * per call, while create() returns the one stateless factory held by InstanceHolder.
 */
package com.miralio.android.pa.di.feature.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentEnabledProviderImpl_Factory implements Factory<ExperimentEnabledProviderImpl> {
  @Override
  public ExperimentEnabledProviderImpl get() {
    return newInstance();
  }

  public static ExperimentEnabledProviderImpl_Factory create() {
    // With no providers to wrap, every caller receives the same factory object rather than a new
    // one.
    return InstanceHolder.getInstance();
  }

  public static ExperimentEnabledProviderImpl newInstance() {
    return new ExperimentEnabledProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final ExperimentEnabledProviderImpl_Factory INSTANCE = new ExperimentEnabledProviderImpl_Factory();

    public static ExperimentEnabledProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
