/*
 * Hands out the MissApiUrl-qualified String by delegating to UrlsModule.provideMissApiUrl, without
 * any further inputs. The module passed to the constructor is the only state, and get() reads
 * nothing else.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.MissApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A null return from the module stops here with a NullPointerException instead of reaching
    // code that expects a URL.
    return Preconditions.checkNotNullFromProvides(instance.provideMissApiUrl());
  }
}
