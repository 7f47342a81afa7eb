/*
 * Builds a PartnerViewModel from a PartnerContext and a PartnerRepository. get() resolves both
 * providers on every call and hands them to newInstance, so each call yields a new view model.
 * newInstance alone lets callers that already hold the two objects construct one directly.
 */
package com.miralio.android.pa.presentation.profile.partner;

import com.miralio.android.pa.api.repository.partner.PartnerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartnerViewModel_Factory implements Factory<PartnerViewModel> {
  public final Provider<PartnerContext> contextProvider;

  public final Provider<PartnerRepository> repositoryProvider;

  public PartnerViewModel_Factory(Provider<PartnerContext> contextProvider,
      Provider<PartnerRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnerViewModel get() {
    // Java evaluates arguments left to right, so the context is obtained before the repository. If
    // the repository provider throws, no view model is built.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PartnerViewModel_Factory create(Provider<PartnerContext> contextProvider,
      Provider<PartnerRepository> repositoryProvider) {
    return new PartnerViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static PartnerViewModel newInstance(PartnerContext context,
      PartnerRepository repository) {
    return new PartnerViewModel(context, repository);
  }
}
