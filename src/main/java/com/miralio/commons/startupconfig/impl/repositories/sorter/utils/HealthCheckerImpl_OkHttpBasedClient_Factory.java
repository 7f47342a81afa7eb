/*
 * Supplies HealthCheckerImpl.OkHttpBasedClient objects through a Dagger Factory that takes no
 * dependencies. create() always returns the one factory held in OkHttpBasedClientHolder. get() and
 * newInstance() each build a new client with the no-argument constructor, so this factory does not
 * share clients.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter.utils;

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
    "KotlinInternalInJava"
})
public final class HealthCheckerImpl_OkHttpBasedClient_Factory implements Factory<HealthCheckerImpl.OkHttpBasedClient> {
  @Override
  public HealthCheckerImpl.OkHttpBasedClient get() {
    return newInstance();
  }

  public static HealthCheckerImpl_OkHttpBasedClient_Factory create() {
    return OkHttpBasedClientHolder.instance();
  }

  public static HealthCheckerImpl.OkHttpBasedClient newInstance() {
    return new HealthCheckerImpl.OkHttpBasedClient();
  }

  // INSTANCE is built once during the holder's class initialization; the factory has no fields, so
  // one object can serve all callers.
  public abstract static class OkHttpBasedClientHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final HealthCheckerImpl_OkHttpBasedClient_Factory INSTANCE = new HealthCheckerImpl_OkHttpBasedClient_Factory();

    public static HealthCheckerImpl_OkHttpBasedClient_Factory instance() {
      return INSTANCE;
    }
  }
}
