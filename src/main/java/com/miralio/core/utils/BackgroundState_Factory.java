/*
 * Supplies BackgroundState with no dependencies through a shared factory held in a lazily loaded
 * nested class. The singleton scope in the metadata is enforced by the component, not here,
 * because get builds a new object on every call.
 */
package com.miralio.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundState_Factory implements Factory<BackgroundState> {
  @Override
  public BackgroundState get() {
    return newInstance();
  }

  public static BackgroundState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundState newInstance() {
    return new BackgroundState();
  }

  public abstract static class InstanceHolder {
    public static final BackgroundState_Factory INSTANCE = new BackgroundState_Factory();
  }
}
