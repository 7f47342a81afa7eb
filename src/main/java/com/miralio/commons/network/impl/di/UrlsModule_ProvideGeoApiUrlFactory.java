/*
 * Resolves the GeoApiUrl-qualified String from UrlsModule.provideGeoApiUrl alone. These URL
 * bindings all have type String, so the GeoApiUrl qualifier recorded in QualifierMetadata is what
 * separates this binding from the others.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.GeoApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoApiUrl());
  }
}
