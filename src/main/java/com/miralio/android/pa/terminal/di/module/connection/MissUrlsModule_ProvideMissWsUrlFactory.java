/*
 * Supplies the String bound under MissWsWithAccountTypeUrl by passing a MissUrlFactory from its
 * provider to MissUrlsModule.provideMissWsUrl. The result is checked for null before it is
 * returned.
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
 * The TerminalScope metadata applies to the binding. This class holds no value between calls, so
 * each get call recomputes the string through the module.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.MissWsWithAccountTypeUrl")
@DaggerGenerated
public final class MissUrlsModule_ProvideMissWsUrlFactory implements Factory<String> {
  public final MissUrlsModule module;

  public final Provider<MissUrlFactory> urlFactoryProvider;

  public MissUrlsModule_ProvideMissWsUrlFactory(MissUrlsModule module,
      Provider<MissUrlFactory> urlFactoryProvider) {
    this.module = module;
    this.urlFactoryProvider = urlFactoryProvider;
  }

  @Override
  public String get() {
    // The url factory is resolved on every call rather than stored, so each result depends on the
    // provider's current answer.
    return provideMissWsUrl(module, urlFactoryProvider.get());
  }

  public static MissUrlsModule_ProvideMissWsUrlFactory create(MissUrlsModule module,
      Provider<MissUrlFactory> urlFactoryProvider) {
    return new MissUrlsModule_ProvideMissWsUrlFactory(module, urlFactoryProvider);
  }

  public static String provideMissWsUrl(MissUrlsModule instance, MissUrlFactory urlFactory) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so no
    // caller ever sees a null WebSocket URL.
    return Preconditions.checkNotNullFromProvides(instance.provideMissWsUrl(urlFactory));
  }
}
