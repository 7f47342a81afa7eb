/*
 * Provides the String bound under the TexUrl qualifier by calling UrlsModule.provideTexApiUrl with
 * no inputs. Injection sites must ask for TexUrl rather than a name matching the method, since
 * Dagger matches the qualifier recorded in QualifierMetadata.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.TexUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A null URL fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTexApiUrl());
  }
}
