/*
 * Supplies the BaseUrl-qualified String by calling UrlsModule.provideBaseUrl and needs nothing
 * else. With no scope recorded, the factory stores no URL and asks the module again on every
 * get().
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.BaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideBaseUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideBaseUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static UrlsModule_ProvideBaseUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(UrlsModule instance) {
    // Null from the module is turned into a NullPointerException here, so an injected base URL is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
