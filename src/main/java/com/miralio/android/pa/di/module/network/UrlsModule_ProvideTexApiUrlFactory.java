/*
 * Supplies a String under the TexUrl qualifier by calling the module's provideTexApiUrl on each
 * get(). Consumers must request it with TexUrl, because the qualifier name differs from the method
 * name.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.TexUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideTexApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideTexApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTexApiUrl(module);
  }

  public static UrlsModule_ProvideTexApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideTexApiUrlFactory(module);
  }

  public static String provideTexApiUrl(UrlsModule instance) {
    // Throws NullPointerException when the module returns null, rather than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideTexApiUrl());
  }
}
