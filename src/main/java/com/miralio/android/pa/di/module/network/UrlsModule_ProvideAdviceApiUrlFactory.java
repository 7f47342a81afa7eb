/*
 * Supplies the advice API URL string under the AdviceApiUrl qualifier, which keeps it apart from
 * other String bindings. Every get() calls the module's provideAdviceApiUrl.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.AdviceApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideAdviceApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideAdviceApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAdviceApiUrl(module);
  }

  public static UrlsModule_ProvideAdviceApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideAdviceApiUrlFactory(module);
  }

  public static String provideAdviceApiUrl(UrlsModule instance) {
    // A null URL from the module throws NullPointerException here, so a consumer never receives
    // null for this qualifier.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceApiUrl());
  }
}
