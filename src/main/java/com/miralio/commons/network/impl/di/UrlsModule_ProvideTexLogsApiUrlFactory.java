/*
 * Supplies the String qualified with TexLogsUrl through UrlsModule.provideTexLogsApiUrl and needs
 * no other dependencies. The qualifier is TexLogsUrl even though the method says TexLogsApiUrl,
 * and requests must use the qualifier.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.TexLogsUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideTexLogsApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideTexLogsApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTexLogsApiUrl(module);
  }

  public static UrlsModule_ProvideTexLogsApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideTexLogsApiUrlFactory(module);
  }

  public static String provideTexLogsApiUrl(UrlsModule instance) {
    // Any null from the module surfaces here as a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTexLogsApiUrl());
  }
}
