/*
 * Exposes UtilsModule's Gson method as a Provider; the factory holds only the module and has no
 * other inputs.
 */
package com.miralio.commons.network.impl.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideGsonFactory implements Factory<Gson> {
  public final UtilsModule module;

  public UtilsModule_ProvideGsonFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here: every call invokes the module method again, so two calls may yield
    // distinct Gson objects unless the module itself reuses one.
    return provideGson(module);
  }

  public static UtilsModule_ProvideGsonFactory create(UtilsModule module) {
    return new UtilsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
