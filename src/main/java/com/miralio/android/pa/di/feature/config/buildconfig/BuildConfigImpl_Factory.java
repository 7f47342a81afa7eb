/*
 * Dagger factory that builds BuildConfigImpl with its no-argument constructor. create hands out
 * one shared factory held in InstanceHolder, while get and newInstance each make a new
 * BuildConfigImpl.
 */
package com.miralio.android.pa.di.feature.config.buildconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuildConfigImpl_Factory implements Factory<BuildConfigImpl> {
  @Override
  public BuildConfigImpl get() {
    return newInstance();
  }

  public static BuildConfigImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BuildConfigImpl newInstance() {
    return new BuildConfigImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized on first use of InstanceHolder, so every create call returns this same factory
     * object.
     */
    public static final BuildConfigImpl_Factory INSTANCE = new BuildConfigImpl_Factory();

    public static BuildConfigImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
