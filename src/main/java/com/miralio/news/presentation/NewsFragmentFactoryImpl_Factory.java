/*
 * Creates NewsFragmentFactoryImpl instances for Dagger; the type has no constructor dependencies,
 * so one stateless factory object is shared through InstanceHolder.
 */
package com.miralio.news.presentation;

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
public final class NewsFragmentFactoryImpl_Factory implements Factory<NewsFragmentFactoryImpl> {
  @Override
  public NewsFragmentFactoryImpl get() {
    // No scope is recorded in ScopeMetadata, so each get() yields a distinct
    // NewsFragmentFactoryImpl.
    return newInstance();
  }

  public static NewsFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static NewsFragmentFactoryImpl newInstance() {
    return new NewsFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, which happens on the first create() call.
     */
    public static final NewsFragmentFactoryImpl_Factory INSTANCE = new NewsFragmentFactoryImpl_Factory();

    public static NewsFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
