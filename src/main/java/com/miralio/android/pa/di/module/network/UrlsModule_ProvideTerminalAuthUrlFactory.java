/*
 * Provides the String qualified as TerminalAuthUrl by handing each get() to the module's
 * provideTerminalAuthUrl. No scope is recorded, so this factory keeps no copy between calls.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.TerminalAuthUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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
    // A null from the module surfaces as a NullPointerException on this line, so consumers of this
    // qualifier never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalAuthUrl());
  }
}
