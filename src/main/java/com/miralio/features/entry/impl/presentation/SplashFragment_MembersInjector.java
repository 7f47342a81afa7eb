/*
 * Sets the injectable fields of a SplashFragment from five providers. injectMembers calls get()
 * once on each provider, passes the child fragment injector to
 * DaggerViewBindingFragment_MembersInjector, and passes the other four values to static setters
 * that assign SplashFragment fields directly. The storage value is the KeyValueStorage bound under
 * the GeneralStorage qualifier, which the class-level QualifierMetadata records.
 */
package com.miralio.features.entry.impl.presentation;

import com.miralio.android.pa.domain.usecases.GetDisplayAppVersionUseCase;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.laliga.api.domain.repositories.LaligaRepository;
import com.miralio.laliga.api.presentation.LaligaResources;
import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Lists GeneralStorage as the one qualifier used here, matching the annotation on injectStorage;
 * the other dependencies are unqualified.
 */
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * The GeneralStorage qualifier decides which KeyValueStorage binding feeds this provider.
   */
  public final Provider<KeyValueStorage> storageProvider;

  public final Provider<LaligaRepository> laligaRepositoryProvider;

  public final Provider<LaligaResources> laligaResourcesProvider;

  public final Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider;

  /**
   * Stores the providers only, so no dependency, storage included, is created until injectMembers
   * runs.
   */
  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KeyValueStorage> storageProvider,
      Provider<LaligaRepository> laligaRepositoryProvider,
      Provider<LaligaResources> laligaResourcesProvider,
      Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.storageProvider = storageProvider;
    this.laligaRepositoryProvider = laligaRepositoryProvider;
    this.laligaResourcesProvider = laligaResourcesProvider;
    this.getDisplayAppVersionUseCaseProvider = getDisplayAppVersionUseCaseProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KeyValueStorage> storageProvider,
      Provider<LaligaRepository> laligaRepositoryProvider,
      Provider<LaligaResources> laligaResourcesProvider,
      Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider) {
    return new SplashFragment_MembersInjector(childFragmentInjectorProvider, storageProvider, laligaRepositoryProvider, laligaResourcesProvider, getDisplayAppVersionUseCaseProvider);
  }

  /**
   * The order is fixed: child fragment injector first, then storage, repository, resources and the
   * app version use case. A provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectStorage(instance, storageProvider.get());
    injectLaligaRepository(instance, laligaRepositoryProvider.get());
    injectLaligaResources(instance, laligaResourcesProvider.get());
    injectGetDisplayAppVersionUseCase(instance, getDisplayAppVersionUseCaseProvider.get());
  }

  /**
   * Like the other setters, this is a plain field write, and it can be called after injectMembers
   * to replace the use case.
   */
  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.SplashFragment.getDisplayAppVersionUseCase")
  public static void injectGetDisplayAppVersionUseCase(SplashFragment instance,
      GetDisplayAppVersionUseCase getDisplayAppVersionUseCase) {
    instance.getDisplayAppVersionUseCase = getDisplayAppVersionUseCase;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.SplashFragment.laligaRepository")
  public static void injectLaligaRepository(SplashFragment instance,
      LaligaRepository laligaRepository) {
    instance.laligaRepository = laligaRepository;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.SplashFragment.laligaResources")
  public static void injectLaligaResources(SplashFragment instance,
      LaligaResources laligaResources) {
    instance.laligaResources = laligaResources;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.SplashFragment.storage")
  @GeneralStorage
  public static void injectStorage(SplashFragment instance, KeyValueStorage storage) {
    instance.storage = storage;
  }
}
