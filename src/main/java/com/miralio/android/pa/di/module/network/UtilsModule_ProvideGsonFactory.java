/*
 * Supplies the Gson binding by calling UtilsModule.provideGson, with no other dependency; create
 * and the constructor only store the module.
 */
package com.miralio.android.pa.di.module.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideGsonFactory implements Factory<Gson> {
  public final UtilsModule module;

  public UtilsModule_ProvideGsonFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static UtilsModule_ProvideGsonFactory create(UtilsModule module) {
    return new UtilsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilsModule module) {
    // A null from provideGson fails here with a NullPointerException instead of being injected,
    // and each get() calls provideGson again because nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
