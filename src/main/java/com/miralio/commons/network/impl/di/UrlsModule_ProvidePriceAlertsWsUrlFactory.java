/*
 * Yields the PriceAlertsWsUrl-qualified String by asking UrlsModule.providePriceAlertsWsUrl, with
 * no other dependencies. Its only field is the module, and get() goes straight to the static
 * provision method below.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.PriceAlertsWsUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // Null from the module is rejected with a NullPointerException, so injection sites never
    // receive a missing URL.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsWsUrl());
  }
}
