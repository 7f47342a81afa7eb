/*
 * Supplies the String qualified as MpsoApiUrl. The static create wraps a module instance in a
 * factory, and get() then passes that module to provideMpsoApiUrl on every call.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.MpsoApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideMpsoApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideMpsoApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMpsoApiUrl(module);
  }

  public static UrlsModule_ProvideMpsoApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideMpsoApiUrlFactory(module);
  }

  public static String provideMpsoApiUrl(UrlsModule instance) {
    // The module must not return null; if it does, NullPointerException is thrown here and nothing
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMpsoApiUrl());
  }
}
