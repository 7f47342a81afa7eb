/*
 * Hands Dagger AppBuildConfigProviderImpl objects with no dependencies to fetch. create() returns
 * one shared factory, while get() and newInstance() each build a separate object per call.
 */
package com.miralio.android.pa.di.feature.appvariants;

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
public final class AppBuildConfigProviderImpl_Factory implements Factory<AppBuildConfigProviderImpl> {
  @Override
  public AppBuildConfigProviderImpl get() {
    return newInstance();
  }

  public static AppBuildConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBuildConfigProviderImpl newInstance() {
    return new AppBuildConfigProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised on the first access to InstanceHolder, and from then on reused by every create()
     * call.
     */
    public static final AppBuildConfigProviderImpl_Factory INSTANCE = new AppBuildConfigProviderImpl_Factory();
  }
}
