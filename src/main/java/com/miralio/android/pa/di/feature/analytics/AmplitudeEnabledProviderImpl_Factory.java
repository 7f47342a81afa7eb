/*
 * Supplies AmplitudeEnabledProviderImpl objects to Dagger without any inputs. One shared factory
 * sits in a nested holder, and get() calls the no-argument constructor each time, so every request
 * yields a new object.
 */
package com.miralio.android.pa.di.feature.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmplitudeEnabledProviderImpl_Factory implements Factory<AmplitudeEnabledProviderImpl> {
  @Override
  public AmplitudeEnabledProviderImpl get() {
    return newInstance();
  }

  public static AmplitudeEnabledProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeEnabledProviderImpl newInstance() {
    return new AmplitudeEnabledProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every create() call returns this same
     * factory.
     */
    public static final AmplitudeEnabledProviderImpl_Factory INSTANCE = new AmplitudeEnabledProviderImpl_Factory();
  }
}
