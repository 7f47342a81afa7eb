/*
 * Hands out a LayerDao through dependency injection, resolving a fresh Context from the provider
 * on each get() and delegating through the static helper to the module's indicatorStorage method.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.LayerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_IndicatorStorageFactory implements Factory<LayerDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_IndicatorStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayerDao get() {
    return indicatorStorage(module, contextProvider.get());
  }

  public static PersistentModule_IndicatorStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_IndicatorStorageFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so a caller never receives a null LayerDao from here.
   */
  public static LayerDao indicatorStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.indicatorStorage(context));
  }
}
