/*
 * Builds AccountOperationButtonsFactory objects for the dependency graph: create() wraps an
 * OperationButtonFactory provider, get() resolves it, and newInstance passes the result to the
 * constructor.
 */
package com.miralio.card.impl.presentation.big.factories;

import com.miralio.operationbuttons.api.OperationButtonFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountOperationButtonsFactory_Factory implements Factory<AccountOperationButtonsFactory> {
  public final Provider<OperationButtonFactory> operationButtonFactoryProvider;

  public AccountOperationButtonsFactory_Factory(
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    this.operationButtonFactoryProvider = operationButtonFactoryProvider;
  }

  @Override
  public AccountOperationButtonsFactory get() {
    // The provider is asked again on each call and nothing is cached here, so any reuse of the
    // OperationButtonFactory depends on how that provider is scoped.
    return newInstance(operationButtonFactoryProvider.get());
  }

  public static AccountOperationButtonsFactory_Factory create(
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    return new AccountOperationButtonsFactory_Factory(operationButtonFactoryProvider);
  }

  /**
   * Takes a ready OperationButtonFactory, so callers that already hold one can skip the provider;
   * the argument is forwarded without a null check.
   */
  public static AccountOperationButtonsFactory newInstance(
      OperationButtonFactory operationButtonFactory) {
    return new AccountOperationButtonsFactory(operationButtonFactory);
  }
}
