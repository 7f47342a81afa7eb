/*
 * Dagger factory that exposes ProfileBadgeStorageImpl as ProfileBadgeStorage through
 * RalsaRexActivityModule.provideProfileBadgeStorage. Unlike this module's other bindings shown
 * here, its ScopeMetadata is empty, so the binding is unscoped, and each get() requests an
 * implementation from implProvider and calls the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabs.impl.data.storage.ProfileBadgeStorage;
import com.miralio.tabs.impl.data.storage.ProfileBadgeStorageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideProfileBadgeStorageFactory implements Factory<ProfileBadgeStorage> {
  public final RalsaRexActivityModule module;

  /**
   * Resolved only when get() runs; whether it returns a shared instance depends on how the
   * provider itself is built.
   */
  public final Provider<ProfileBadgeStorageImpl> implProvider;

  public RalsaRexActivityModule_ProvideProfileBadgeStorageFactory(
      RalsaRexActivityModule module, Provider<ProfileBadgeStorageImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileBadgeStorage get() {
    return provideProfileBadgeStorage(module, implProvider.get());
  }

  public static RalsaRexActivityModule_ProvideProfileBadgeStorageFactory create(
      RalsaRexActivityModule module, Provider<ProfileBadgeStorageImpl> implProvider) {
    return new RalsaRexActivityModule_ProvideProfileBadgeStorageFactory(module, implProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ProfileBadgeStorage provideProfileBadgeStorage(RalsaRexActivityModule instance,
      ProfileBadgeStorageImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBadgeStorage(impl));
  }
}
