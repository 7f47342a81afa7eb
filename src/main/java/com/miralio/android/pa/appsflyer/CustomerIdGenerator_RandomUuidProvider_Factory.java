/*
 * Dagger factory for CustomerIdGenerator.RandomUuidProvider, which has no constructor
 * dependencies. The factory therefore keeps no state, and one shared factory instance serves every
 * caller.
 */
package com.miralio.android.pa.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerIdGenerator_RandomUuidProvider_Factory implements Factory<CustomerIdGenerator.RandomUuidProvider> {
  @Override
  public CustomerIdGenerator.RandomUuidProvider get() {
    return newInstance();
  }

  public static CustomerIdGenerator_RandomUuidProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomerIdGenerator.RandomUuidProvider newInstance() {
    return new CustomerIdGenerator.RandomUuidProvider();
  }

  /**
   * The JVM initializes this holder class once, on the first getInstance() call. So create()
   * always returns the same factory, even though get() still builds a new RandomUuidProvider each
   * time.
   */
  public abstract static class InstanceHolder {
    public static final CustomerIdGenerator_RandomUuidProvider_Factory INSTANCE = new CustomerIdGenerator_RandomUuidProvider_Factory();

    public static CustomerIdGenerator_RandomUuidProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
