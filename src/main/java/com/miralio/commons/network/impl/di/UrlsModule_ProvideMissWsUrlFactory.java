/*
 * Supplies the MissWsUrl-qualified String through UrlsModule.provideMissWsUrl and takes no
 * dependencies. The static create and provideMissWsUrl methods let callers build the factory or
 * fetch the value without going through get().
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.MissWsUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideMissWsUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideMissWsUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMissWsUrl(module);
  }

  public static UrlsModule_ProvideMissWsUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideMissWsUrlFactory(module);
  }

  public static String provideMissWsUrl(UrlsModule instance) {
    // Both get() and direct static calls end here, so the null check applies to either path.
    return Preconditions.checkNotNullFromProvides(instance.provideMissWsUrl());
  }
}
