/*
 * Produces WidgetIframeUrlConfigurationImpl objects for Dagger. The configuration class needs no
 * dependencies, so the factory keeps no fields and is shared through a singleton holder.
 */
package com.miralio.widgetiframe.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetIframeUrlConfigurationImpl_Factory implements Factory<WidgetIframeUrlConfigurationImpl> {
  @Override
  public WidgetIframeUrlConfigurationImpl get() {
    // Returns a new configuration object on each call rather than reusing one.
    return newInstance();
  }

  public static WidgetIframeUrlConfigurationImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WidgetIframeUrlConfigurationImpl newInstance() {
    return new WidgetIframeUrlConfigurationImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * JVM class initialization creates this once, the first time InstanceHolder is used.
     */
    public static final WidgetIframeUrlConfigurationImpl_Factory INSTANCE = new WidgetIframeUrlConfigurationImpl_Factory();

    public static WidgetIframeUrlConfigurationImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
