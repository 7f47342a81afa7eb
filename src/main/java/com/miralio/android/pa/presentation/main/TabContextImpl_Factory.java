/*
 * Supplies TabContextImpl objects with no dependencies; create returns one shared factory from
 * InstanceHolder, and each get call builds a new instance.
 */
package com.miralio.android.pa.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only records the ProfileScope name; get itself never caches, so two get calls on this factory
 * return two distinct objects.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class TabContextImpl_Factory implements Factory<TabContextImpl> {
  @Override
  public TabContextImpl get() {
    return newInstance();
  }

  public static TabContextImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TabContextImpl newInstance() {
    return new TabContextImpl();
  }

  public abstract static class InstanceHolder {
    public static final TabContextImpl_Factory INSTANCE = new TabContextImpl_Factory();

    public static TabContextImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
