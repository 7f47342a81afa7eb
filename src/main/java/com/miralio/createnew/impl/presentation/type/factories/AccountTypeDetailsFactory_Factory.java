/*
 * Builds AccountTypeDetailsFactory from five collaborators: the description, deposit, commission,
 * chip and spread factories. Unlike the input-free factories beside it, it keeps one Provider per
 * collaborator, and create makes a new factory each time rather than sharing one. Each get call
 * asks every Provider for a value, in the constructor's order, and passes the results to
 * newInstance. Whether a collaborator is shared or fresh therefore depends on the Provider
 * supplied, not on this class.
 */
package com.miralio.createnew.impl.presentation.type.factories;

import com.miralio.createnew.impl.presentation.type.factories.comission.AccountTypeCommissionFactory;
import com.miralio.createnew.impl.presentation.type.factories.spread.AccountTypeSpreadFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountTypeDetailsFactory_Factory
    implements Factory<AccountTypeDetailsFactory> {
  /**
   * Providers are stored instead of their values, so each get call resolves the collaborators at
   * that moment.
   */
  public final Provider<AccountTypeDescriptionFactory> descriptionFactoryProvider;

  public final Provider<AccountTypeDepositFactory> depositFactoryProvider;

  public final Provider<AccountTypeCommissionFactory> commissionFactoryProvider;

  public final Provider<AccountTypeChipFactory> chipFactoryProvider;

  public final Provider<AccountTypeSpreadFactory> spreadFactoryProvider;

  public AccountTypeDetailsFactory_Factory(
      Provider<AccountTypeDescriptionFactory> descriptionFactoryProvider,
      Provider<AccountTypeDepositFactory> depositFactoryProvider,
      Provider<AccountTypeCommissionFactory> commissionFactoryProvider,
      Provider<AccountTypeChipFactory> chipFactoryProvider,
      Provider<AccountTypeSpreadFactory> spreadFactoryProvider) {
    this.descriptionFactoryProvider = descriptionFactoryProvider;
    this.depositFactoryProvider = depositFactoryProvider;
    this.commissionFactoryProvider = commissionFactoryProvider;
    this.chipFactoryProvider = chipFactoryProvider;
    this.spreadFactoryProvider = spreadFactoryProvider;
  }

  /**
   * Calls the five Providers left to right, description first and spread last. A Provider that
   * throws stops construction before any AccountTypeDetailsFactory exists.
   */
  @Override
  public AccountTypeDetailsFactory get() {
    return newInstance(descriptionFactoryProvider.get(), depositFactoryProvider.get(), commissionFactoryProvider.get(), chipFactoryProvider.get(), spreadFactoryProvider.get());
  }

  public static AccountTypeDetailsFactory_Factory create(
      Provider<AccountTypeDescriptionFactory> descriptionFactoryProvider,
      Provider<AccountTypeDepositFactory> depositFactoryProvider,
      Provider<AccountTypeCommissionFactory> commissionFactoryProvider,
      Provider<AccountTypeChipFactory> chipFactoryProvider,
      Provider<AccountTypeSpreadFactory> spreadFactoryProvider) {
    return new AccountTypeDetailsFactory_Factory(descriptionFactoryProvider, depositFactoryProvider, commissionFactoryProvider, chipFactoryProvider, spreadFactoryProvider);
  }

  /**
   * Argument order must match the AccountTypeDetailsFactory constructor; all five values are
   * passed straight through with no null check here.
   */
  public static AccountTypeDetailsFactory newInstance(
      AccountTypeDescriptionFactory descriptionFactory,
      AccountTypeDepositFactory depositFactory, AccountTypeCommissionFactory commissionFactory,
      AccountTypeChipFactory chipFactory, AccountTypeSpreadFactory spreadFactory) {
    return new AccountTypeDetailsFactory(descriptionFactory, depositFactory, commissionFactory, chipFactory, spreadFactory);
  }
}
