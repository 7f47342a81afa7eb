/*
 * Builds AccountOperationButtonsFactory objects for Dagger by taking an OperationButtonFactory
 * from its provider and passing it to the constructor.
 */
package com.miralio.android.pa.presentation.account.cards.factories;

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
  /**
   * Read only inside get(), so the dependency is resolved when an instance is requested, not when
   * this factory is created.
   */
  public final Provider<OperationButtonFactory> operationButtonFactoryProvider;

  public AccountOperationButtonsFactory_Factory(
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    this.operationButtonFactoryProvider = operationButtonFactoryProvider;
  }

  @Override
  public AccountOperationButtonsFactory get() {
    // Each call constructs a new AccountOperationButtonsFactory. Whether the
    // OperationButtonFactory is shared between calls depends on the binding behind the provider.
    return newInstance(operationButtonFactoryProvider.get());
  }

  public static AccountOperationButtonsFactory_Factory create(
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    return new AccountOperationButtonsFactory_Factory(operationButtonFactoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependency.
   */
  public static AccountOperationButtonsFactory newInstance(
      OperationButtonFactory operationButtonFactory) {
    return new AccountOperationButtonsFactory(operationButtonFactory);
  }
}
