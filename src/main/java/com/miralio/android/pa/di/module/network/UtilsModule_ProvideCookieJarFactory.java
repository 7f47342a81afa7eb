/*
 * Supplies an OkHttp CookieJar by calling the module's provideCookieJar on each get(). No scope is
 * recorded, so separate requests may receive separate jars, depending on what the module returns.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  public final UtilsModule module;

  public UtilsModule_ProvideCookieJarFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    return provideCookieJar(module);
  }

  public static UtilsModule_ProvideCookieJarFactory create(UtilsModule module) {
    return new UtilsModule_ProvideCookieJarFactory(module);
  }

  public static CookieJar provideCookieJar(UtilsModule instance) {
    // A null jar from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar());
  }
}
