/*
 * Supplies the String bound under the PriceAlertsWsUrl qualifier. The qualifier is what tells it
 * apart from the other URL strings, so a consumer must use that same qualifier to receive it. Each
 * get() calls the module again.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.PriceAlertsWsUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvidePriceAlertsWsUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvidePriceAlertsWsUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePriceAlertsWsUrl(module);
  }

  public static UrlsModule_ProvidePriceAlertsWsUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvidePriceAlertsWsUrlFactory(module);
  }

  public static String providePriceAlertsWsUrl(UrlsModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsWsUrl());
  }
}
