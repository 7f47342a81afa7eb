/*
 * Provides the String qualified as MissWsUrl by calling the module's provideMissWsUrl each time
 * get() runs. No scope is recorded, so repeated requests run the module method again.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.MissWsUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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
    // Converts a null from the module into a NullPointerException before the URL reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMissWsUrl());
  }
}
