/*
 * Fills two fields of a SplashFragment: a child fragment injector and a key-value storage. The
 * storage is qualified with @GeneralStorage, so only the KeyValueStorage bound under that
 * qualifier satisfies it. That is why the class metadata names this qualifier.
 */
package com.miralio.android.pa.presentation.entry;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<KeyValueStorage> storageProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KeyValueStorage> storageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KeyValueStorage> storageProvider) {
    return new SplashFragment_MembersInjector(childFragmentInjectorProvider, storageProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The child fragment injector is set first, then the storage.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.SplashFragment.storage")
  @GeneralStorage
  public static void injectStorage(SplashFragment instance, KeyValueStorage storage) {
    instance.storage = storage;
  }
}
