/*
 * Dagger factory for StoryApplicationIdProviderImpl, which needs no dependencies, so one factory
 * object serves every caller while get() still builds a new product each time.
 */
package com.miralio.android.pa.di.feature.stories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryApplicationIdProviderImpl_Factory implements Factory<StoryApplicationIdProviderImpl> {
  @Override
  public StoryApplicationIdProviderImpl get() {
    return newInstance();
  }

  public static StoryApplicationIdProviderImpl_Factory create() {
    // Returns the single INSTANCE, which is created when InstanceHolder is first initialized; the
    // JVM runs that initialization once, even under concurrent first calls.
    return InstanceHolder.getInstance();
  }

  public static StoryApplicationIdProviderImpl newInstance() {
    return new StoryApplicationIdProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final StoryApplicationIdProviderImpl_Factory INSTANCE = new StoryApplicationIdProviderImpl_Factory();

    public static StoryApplicationIdProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
