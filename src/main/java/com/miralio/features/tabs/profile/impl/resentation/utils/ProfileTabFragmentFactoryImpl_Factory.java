/*
 * Supplies ProfileTabFragmentFactoryImpl, which needs no dependencies: create always returns one
 * shared factory, while each get builds a new ProfileTabFragmentFactoryImpl.
 */
package com.miralio.features.tabs.profile.impl.resentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTabFragmentFactoryImpl_Factory implements Factory<ProfileTabFragmentFactoryImpl> {
  @Override
  public ProfileTabFragmentFactoryImpl get() {
    return newInstance();
  }

  public static ProfileTabFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileTabFragmentFactoryImpl newInstance() {
    return new ProfileTabFragmentFactoryImpl();
  }

  /**
   * The JVM initialises the holder's static field once and thread-safely, when the holder class is
   * first used, so every create call returns the same factory.
   */
  public abstract static class InstanceHolder {
    public static final ProfileTabFragmentFactoryImpl_Factory INSTANCE = new ProfileTabFragmentFactoryImpl_Factory();

    public static ProfileTabFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
