/*
 * Wires an AccountDao into dependency injection: get() resolves the Context provider and passes
 * that Context to the module's provideAccountStorage; a null result raises an exception instead of
 * being returned.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.AccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_ProvideAccountStorageFactory implements Factory<AccountDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_ProvideAccountStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDao get() {
    // No instance is cached between calls; the singleton scope on the class is metadata and does
    // not change what this method does.
    return provideAccountStorage(module, contextProvider.get());
  }

  public static PersistentModule_ProvideAccountStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_ProvideAccountStorageFactory(module, contextProvider);
  }

  /**
   * Static so that callers holding a module and a Context can build the DAO directly.
   */
  public static AccountDao provideAccountStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStorage(context));
  }
}
