/*
 * Wraps UtilsModule's cookie-jar method as a Provider that needs nothing but the module; each
 * get() asks the module again and keeps nothing.
 */
package com.miralio.commons.network.impl.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  // Sole dependency, held for every later get().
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

  // Returns the module's CookieJar unchanged, throwing NullPointerException through
  // checkNotNullFromProvides when the module returns null.
  public static CookieJar provideCookieJar(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar());
  }
}
