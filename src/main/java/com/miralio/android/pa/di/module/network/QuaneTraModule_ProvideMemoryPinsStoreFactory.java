/*
 * Supplies a MemoryPinsStore to Dagger by handing each get() to the module's
 * provideMemoryPinsStore method. The scope metadata is empty, so no scope is recorded and nothing
 * here keeps the instance between calls.
 */
package com.miralio.android.pa.di.module.network;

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
    "rawtypes"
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
    // Throws NullPointerException if the module method returns null, so a missing store fails at
    // injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryPinsStore());
  }
}
