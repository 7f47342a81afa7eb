/*
 * Builds RetailSocketInterceptor, which needs no dependencies. Because the factory has no fields,
 * the one instance held in InstanceHolder serves every create() call. Each get() still constructs
 * a separate interceptor.
 */
package com.miralio.features.terminal.impl.data.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailSocketInterceptor_Factory implements Factory<RetailSocketInterceptor> {
  @Override
  public RetailSocketInterceptor get() {
    return newInstance();
  }

  public static RetailSocketInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RetailSocketInterceptor newInstance() {
    return new RetailSocketInterceptor();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once during class initialisation of InstanceHolder, which the JVM performs a single
     * time even under concurrent first access.
     */
    public static final RetailSocketInterceptor_Factory INSTANCE = new RetailSocketInterceptor_Factory();

    public static RetailSocketInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
