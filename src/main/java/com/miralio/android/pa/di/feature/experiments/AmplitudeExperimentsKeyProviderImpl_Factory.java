/*
 * Supplies the key provider implementation, whose constructor takes no arguments, so the factory
 * has no fields and one shared factory serves every caller.
 */
package com.miralio.android.pa.di.feature.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeExperimentsKeyProviderImpl_Factory implements Factory<AmplitudeExperimentsKeyProviderImpl> {
  @Override
  public AmplitudeExperimentsKeyProviderImpl get() {
    return newInstance();
  }

  public static AmplitudeExperimentsKeyProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AmplitudeExperimentsKeyProviderImpl newInstance() {
    return new AmplitudeExperimentsKeyProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed by create(); JVM class initialization
     * guarantees only one instance even if several threads call create() at once.
     */
    public static final AmplitudeExperimentsKeyProviderImpl_Factory INSTANCE = new AmplitudeExperimentsKeyProviderImpl_Factory();

    public static AmplitudeExperimentsKeyProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
