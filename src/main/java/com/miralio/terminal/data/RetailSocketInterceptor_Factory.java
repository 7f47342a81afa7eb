/*
 * Supplies RetailSocketInterceptor objects to Dagger through a shared factory that holds no
 * fields; create() returns the holder's single instance and get() forwards to newInstance(), which
 * constructs a new interceptor each time it runs.
 */
package com.miralio.terminal.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailSocketInterceptor_Factory implements Factory<RetailSocketInterceptor> {
  @Override
  public RetailSocketInterceptor get() {
    return newInstance();
  }

  public static RetailSocketInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  // Static and free of dependencies, so code outside the component can also build an interceptor
  // directly without going through a factory.
  public static RetailSocketInterceptor newInstance() {
    return new RetailSocketInterceptor();
  }

  public abstract static class InstanceHolder {
    public static final RetailSocketInterceptor_Factory INSTANCE = new RetailSocketInterceptor_Factory();

    public static RetailSocketInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
