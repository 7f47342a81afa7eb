/*
 * Provides the MpsoApiUrl-qualified String by forwarding to UrlsModule.provideMpsoApiUrl with no
 * inputs. No scope is recorded, so the factory keeps no copy, and each get() returns whatever the
 * module method returns at that moment.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.MpsoApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A null result is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMpsoApiUrl());
  }
}
