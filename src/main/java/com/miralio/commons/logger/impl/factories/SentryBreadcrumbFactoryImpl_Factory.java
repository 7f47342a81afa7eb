/*
 * Supplies SentryBreadcrumbFactoryImpl objects for Dagger; it has no dependencies, so create()
 * hands back one factory kept in a holder class, while every get() builds a new breadcrumb
 * factory.
 */
package com.miralio.commons.logger.impl.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryBreadcrumbFactoryImpl_Factory implements Factory<SentryBreadcrumbFactoryImpl> {
  @Override
  public SentryBreadcrumbFactoryImpl get() {
    return newInstance();
  }

  public static SentryBreadcrumbFactoryImpl_Factory create() {
    return SentryBreadcrumbFactoryImplHolder.instance();
  }

  public static SentryBreadcrumbFactoryImpl newInstance() {
    return new SentryBreadcrumbFactoryImpl();
  }

  public abstract static class SentryBreadcrumbFactoryImplHolder {
    /**
     * Created once, when the holder is first loaded, so the factory is shared while the objects it
     * makes are not.
     */
    public static final SentryBreadcrumbFactoryImpl_Factory INSTANCE = new SentryBreadcrumbFactoryImpl_Factory();

    public static SentryBreadcrumbFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
