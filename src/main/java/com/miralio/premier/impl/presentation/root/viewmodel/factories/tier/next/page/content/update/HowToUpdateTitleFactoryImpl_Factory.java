/*
 * Supplies HowToUpdateTitleFactoryImpl, which needs no dependencies, through one shared factory
 * object. create returns the holder's single instance, and get builds a fresh
 * HowToUpdateTitleFactoryImpl on every call.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HowToUpdateTitleFactoryImpl_Factory implements Factory<HowToUpdateTitleFactoryImpl> {
  @Override
  public HowToUpdateTitleFactoryImpl get() {
    return newInstance();
  }

  public static HowToUpdateTitleFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HowToUpdateTitleFactoryImpl newInstance() {
    return new HowToUpdateTitleFactoryImpl();
  }

  /**
   * The JVM initializes this nested holder class on first use, so INSTANCE is built lazily and
   * only once, without explicit locking.
   */
  public abstract static class InstanceHolder {
    public static final HowToUpdateTitleFactoryImpl_Factory INSTANCE = new HowToUpdateTitleFactoryImpl_Factory();

    public static HowToUpdateTitleFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
