/*
 * Assembles an AccountTypeDetailsFactory from five component factories: description, deposit,
 * commission, chip and spread. Each get pulls one object from each provider in that order and
 * passes them to newInstance, which calls the details factory constructor. Of these providers, the
 * deposit and description ones are filled by the matching _Factory classes in this package. Those
 * build the deposit factory without dependencies and the description factory from an
 * ExperimentManager.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories;

import com.miralio.android.pa.presentation.account.registration.type.factories.comission.AccountTypeCommissionFactory;
import com.miralio.android.pa.presentation.account.registration.type.factories.spread.AccountTypeSpreadFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeDetailsFactory_Factory implements Factory<AccountTypeDetailsFactory> {
    /**
     * Typically filled by AccountTypeDescriptionFactory_Factory, which yields a new description
     * factory on each get.
     */
    public final Provider<AccountTypeDescriptionFactory> descriptionFactoryProvider;

    /**
     * Typically filled by the shared AccountTypeDepositFactory_Factory INSTANCE, so no per-call
     * state lives in this provider.
     */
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
     * Every call queries all five providers, so a single get builds a full set of new parts unless
     * the providers are scoped.
     */
    @Override
    public AccountTypeDetailsFactory get() {
        return newInstance(descriptionFactoryProvider.get(), depositFactoryProvider.get(), commissionFactoryProvider.get(), chipFactoryProvider.get(), spreadFactoryProvider.get());
    }

    /**
     * Stores the providers in the same order the constructor needs them; nothing is built until
     * get runs.
     */
    public static AccountTypeDetailsFactory_Factory create(
            Provider<AccountTypeDescriptionFactory> descriptionFactoryProvider,
            Provider<AccountTypeDepositFactory> depositFactoryProvider,
            Provider<AccountTypeCommissionFactory> commissionFactoryProvider,
            Provider<AccountTypeChipFactory> chipFactoryProvider,
            Provider<AccountTypeSpreadFactory> spreadFactoryProvider) {
        return new AccountTypeDetailsFactory_Factory(descriptionFactoryProvider, depositFactoryProvider, commissionFactoryProvider, chipFactoryProvider, spreadFactoryProvider);
    }

    /**
     * Argument order is description, deposit, commission, chip, spread. Because all five types
     * differ, a mismatch with the constructor is a compile error rather than a silent swap.
     */
    public static AccountTypeDetailsFactory newInstance(
            AccountTypeDescriptionFactory descriptionFactory,
            AccountTypeDepositFactory depositFactory,
            AccountTypeCommissionFactory commissionFactory, AccountTypeChipFactory chipFactory,
            AccountTypeSpreadFactory spreadFactory) {
        return new AccountTypeDetailsFactory(descriptionFactory, depositFactory, commissionFactory, chipFactory, spreadFactory);
    }
}
