/*
 * Produces ProfileSettingsNavigatorImpl, which takes no dependencies. create() returns one shared
 * factory kept in InstanceHolder and does not allocate a factory per call, but get() still builds
 * a new navigator every time.
 */
package com.miralio.main.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsNavigatorImpl_Factory implements Factory<ProfileSettingsNavigatorImpl> {
  @Override
  public ProfileSettingsNavigatorImpl get() {
    return newInstance();
  }

  public static ProfileSettingsNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ProfileSettingsNavigatorImpl newInstance() {
    return new ProfileSettingsNavigatorImpl();
  }

  // Holds the shared factory instance
  public abstract static class InstanceHolder {
    /**
     * JVM class initialization creates this value the first time InstanceHolder is loaded, so it
     * is built lazily and only once.
     */
    public static final ProfileSettingsNavigatorImpl_Factory INSTANCE = new ProfileSettingsNavigatorImpl_Factory();

    public static ProfileSettingsNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
