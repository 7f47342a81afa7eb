/*
 * Supplies CurrentActiveActivityListener objects to Dagger through a stateless factory: create()
 * hands out one shared factory held in InstanceHolder, and get() delegates to newInstance(), which
 * calls the no-argument constructor.
 */
package com.miralio.android.pa.service.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentActiveActivityListener_Factory implements Factory<CurrentActiveActivityListener> {
  // Keeps no reference to earlier results, so every call returns a new listener; the Singleton
  // scope recorded on the class is not applied inside this method.
  @Override
  public CurrentActiveActivityListener get() {
    return newInstance();
  }

  public static CurrentActiveActivityListener_Factory create() {
    return InstanceHolder.instance();
  }

  public static CurrentActiveActivityListener newInstance() {
    return new CurrentActiveActivityListener();
  }

  public abstract static class InstanceHolder {
    public static final CurrentActiveActivityListener_Factory INSTANCE = new CurrentActiveActivityListener_Factory();

    public static CurrentActiveActivityListener_Factory instance() {
      return INSTANCE;
    }
  }
}
