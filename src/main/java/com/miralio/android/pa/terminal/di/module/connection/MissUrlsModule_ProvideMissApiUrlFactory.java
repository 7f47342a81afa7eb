/*
 * Supplies the String bound under MissApiWithAccountTypeUrl by taking a MissUrlFactory from its
 * provider and passing it to MissUrlsModule.provideMissApiUrl. A null result is rejected before it
 * can be injected.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.terminal.di.module.connection.connector.MissUrlFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records TerminalScope for this binding. This class itself stores no URL, so
 * each get call asks the module again.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl")
@DaggerGenerated
public final class MissUrlsModule_ProvideMissApiUrlFactory implements Factory<String> {
  public final MissUrlsModule module;

  public final Provider<MissUrlFactory> urlFactoryProvider;

  public MissUrlsModule_ProvideMissApiUrlFactory(MissUrlsModule module,
      Provider<MissUrlFactory> urlFactoryProvider) {
    this.module = module;
    this.urlFactoryProvider = urlFactoryProvider;
  }

  @Override
  public String get() {
    // A fresh MissUrlFactory is pulled from its provider on every call, so the URL reflects
    // whatever that provider returns at that time.
    return provideMissApiUrl(module, urlFactoryProvider.get());
  }

  public static MissUrlsModule_ProvideMissApiUrlFactory create(MissUrlsModule module,
      Provider<MissUrlFactory> urlFactoryProvider) {
    return new MissUrlsModule_ProvideMissApiUrlFactory(module, urlFactoryProvider);
  }

  public static String provideMissApiUrl(MissUrlsModule instance, MissUrlFactory urlFactory) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null URL enter
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMissApiUrl(urlFactory));
  }
}
