/*
 * Supplies CustomerIdGenerator.RandomUuidProvider, which needs no dependencies, so the factory has
 * no fields and one shared factory object serves every caller. get() still calls newInstance each
 * time, so every call yields a new RandomUuidProvider.
 */
package com.miralio.android.pa.utils.initializers.library.appsflier;

import com.miralio.android.pa.utils.initializers.library.appsflier.CustomerIdGenerator.RandomUuidProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerIdGenerator_RandomUuidProvider_Factory implements Factory<RandomUuidProvider> {
  @Override
  public RandomUuidProvider get() {
    return newInstance();
  }

  public static CustomerIdGenerator_RandomUuidProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static RandomUuidProvider newInstance() {
    return new RandomUuidProvider();
  }

  /**
   * Keeping INSTANCE in a nested class means it is created only when InstanceHolder is first used,
   * following the JVM's class-initialization rules.
   */
  public abstract static class InstanceHolder {
    public static final CustomerIdGenerator_RandomUuidProvider_Factory INSTANCE = new CustomerIdGenerator_RandomUuidProvider_Factory();

    public static CustomerIdGenerator_RandomUuidProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
