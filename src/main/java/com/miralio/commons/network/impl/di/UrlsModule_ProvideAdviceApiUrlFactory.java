/*
 * Exposes the String qualified with AdviceApiUrl by forwarding to UrlsModule.provideAdviceApiUrl,
 * which takes no inputs. The qualifier in QualifierMetadata is what lets Dagger tell this String
 * apart from the other URL strings.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.AdviceApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideAdviceApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideAdviceApiUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAdviceApiUrl(module);
  }

  public static UrlsModule_ProvideAdviceApiUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideAdviceApiUrlFactory(module);
  }

  public static String provideAdviceApiUrl(UrlsModule instance) {
    // A null URL from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceApiUrl());
  }
}
