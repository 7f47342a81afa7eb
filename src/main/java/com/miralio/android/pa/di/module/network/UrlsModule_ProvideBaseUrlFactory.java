/*
 * Provides the String bound under the BaseUrl qualifier by handing every get() to the module's
 * provideBaseUrl. No scope is recorded, so the module method runs on each request.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.BaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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
    // Fails with NullPointerException if the module returns null, rather than injecting a null
    // base URL.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
