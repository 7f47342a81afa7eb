/*
 * Supplies the String qualified as GeoApiUrl. The qualifier keeps it apart from the other URL
 * strings, and each get() calls the module's provideGeoApiUrl with no caching.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.GeoApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideGeoApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideGeoApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGeoApiUrl(module);
  }

  public static UrlsModule_ProvideGeoApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideGeoApiUrlFactory(module);
  }

  public static String provideGeoApiUrl(UrlsModule instance) {
    // A null returned by the module is turned into a NullPointerException at this point, before
    // any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoApiUrl());
  }
}
