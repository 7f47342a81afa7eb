/*
 * Builds HostConfigJsonFactoryImpl objects for Dagger from providers of a LanguageRepository, a
 * GetDeviceModelNameUseCase and a GetDisplayAppVersionUseCase. The providers are held unchanged in
 * the public fields and are only consulted inside get(), so constructing or creating this factory
 * resolves nothing. get() asks each provider once, in the constructor's parameter order, and hands
 * the three values to newInstance(), which calls the constructor directly. Every get() therefore
 * returns a distinct product.
 */
package com.miralio.commons.mfp.impl.models.factories;

import com.miralio.android.pa.domain.usecases.GetDisplayAppVersionUseCase;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostConfigJsonFactoryImpl_Factory implements Factory<HostConfigJsonFactoryImpl> {
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider;

  public final Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider;

  public HostConfigJsonFactoryImpl_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider,
      Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getDeviceModelNameUseCaseProvider = getDeviceModelNameUseCaseProvider;
    this.getDisplayAppVersionUseCaseProvider = getDisplayAppVersionUseCaseProvider;
  }

  @Override
  public HostConfigJsonFactoryImpl get() {
    // Evaluation order is language, device model, app version. If one provider throws, the later
    // ones are never asked and no product is built.
    return newInstance(languageRepositoryProvider.get(), getDeviceModelNameUseCaseProvider.get(), getDisplayAppVersionUseCaseProvider.get());
  }

  public static HostConfigJsonFactoryImpl_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider,
      Provider<GetDisplayAppVersionUseCase> getDisplayAppVersionUseCaseProvider) {
    return new HostConfigJsonFactoryImpl_Factory(languageRepositoryProvider, getDeviceModelNameUseCaseProvider, getDisplayAppVersionUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers entirely, for callers already holding the three
   * instances.
   */
  public static HostConfigJsonFactoryImpl newInstance(LanguageRepository languageRepository,
      GetDeviceModelNameUseCase getDeviceModelNameUseCase,
      GetDisplayAppVersionUseCase getDisplayAppVersionUseCase) {
    return new HostConfigJsonFactoryImpl(languageRepository, getDeviceModelNameUseCase, getDisplayAppVersionUseCase);
  }
}
