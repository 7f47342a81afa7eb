/*
 * Supplies the TerminalAuthUrl-qualified String by delegating to
 * UrlsModule.provideTerminalAuthUrl, which takes no arguments. The module given to the constructor
 * or to create is used for every call, and no value is stored between calls.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.TerminalAuthUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideTerminalAuthUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public UrlsModule_ProvideTerminalAuthUrlFactory(UrlsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTerminalAuthUrl(module);
  }

  public static UrlsModule_ProvideTerminalAuthUrlFactory create(UrlsModule module) {
    return new UrlsModule_ProvideTerminalAuthUrlFactory(module);
  }

  public static String provideTerminalAuthUrl(UrlsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalAuthUrl());
  }
}
