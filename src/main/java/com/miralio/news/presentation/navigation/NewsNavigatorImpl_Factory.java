/*
 * Supplies NewsNavigatorImpl objects that need no dependencies, so the factory holds no state.
 * Every create() call returns the one shared factory from the holder, while each get() builds a
 * new navigator.
 */
package com.miralio.news.presentation.navigation;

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
public final class NewsNavigatorImpl_Factory implements Factory<NewsNavigatorImpl> {
  @Override
  public NewsNavigatorImpl get() {
    return newInstance();
  }

  public static NewsNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewsNavigatorImpl newInstance() {
    return new NewsNavigatorImpl();
  }

  // The nested holder class is initialised on first use, so INSTANCE is created lazily and only
  // once by class initialisation.
  public abstract static class InstanceHolder {
    public static final NewsNavigatorImpl_Factory INSTANCE = new NewsNavigatorImpl_Factory();

    public static NewsNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
