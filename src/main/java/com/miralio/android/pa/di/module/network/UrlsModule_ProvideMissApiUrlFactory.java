/*
 * Yields the String bound under the MissApiUrl qualifier. get() and the static provideMissApiUrl
 * share one path, so code that calls the static method directly gets the same null check.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.MissApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideMissApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideMissApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMissApiUrl(module);
  }

  public static UrlsModule_ProvideMissApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideMissApiUrlFactory(module);
  }

  public static String provideMissApiUrl(UrlsModule instance) {
    // Throws NullPointerException when the module returns null, which keeps null out of every
    // injection point for this qualifier.
    return Preconditions.checkNotNullFromProvides(instance.provideMissApiUrl());
  }
}
