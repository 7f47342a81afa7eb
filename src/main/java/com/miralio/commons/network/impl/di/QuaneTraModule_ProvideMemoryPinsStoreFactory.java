/*
 * Supplies MemoryPinsStore to Dagger by delegating to QuaneTraModule.provideMemoryPinsStore, with
 * no other dependencies. No scope is recorded, so nothing here caches the store, and each get()
 * asks the module again.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.network.impl.quanetra.store.MemoryPinsStore;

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
public final class QuaneTraModule_ProvideMemoryPinsStoreFactory implements Factory<MemoryPinsStore> {
  public final QuaneTraModule module;

  public QuaneTraModule_ProvideMemoryPinsStoreFactory(QuaneTraModule module) {
    this.module = module;
  }

  @Override
  public MemoryPinsStore get() {
    return provideMemoryPinsStore(module);
  }

  public static QuaneTraModule_ProvideMemoryPinsStoreFactory create(QuaneTraModule module) {
    return new QuaneTraModule_ProvideMemoryPinsStoreFactory(module);
  }

  public static MemoryPinsStore provideMemoryPinsStore(QuaneTraModule instance) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // provision time, rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryPinsStore());
  }
}
