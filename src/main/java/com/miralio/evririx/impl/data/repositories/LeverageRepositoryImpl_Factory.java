/*
 * Builds LeverageRepositoryImpl around an AccountRepository. get() resolves the repository from
 * its provider and passes it to newInstance, which calls the constructor.
 */
package com.miralio.evririx.impl.data.repositories;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is listed, so each get() yields a new LeverageRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeverageRepositoryImpl_Factory implements Factory<LeverageRepositoryImpl>
{
    /**
     * Queried on each get(), so each repository built receives whatever AccountRepository the
     * provider returns at that moment.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public LeverageRepositoryImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public LeverageRepositoryImpl get() {
        return newInstance(accountRepositoryProvider.get());
    }

    public static LeverageRepositoryImpl_Factory create(
            Provider<AccountRepository> accountRepositoryProvider) {
        return new LeverageRepositoryImpl_Factory(accountRepositoryProvider);
    }

    /**
     * Usable with an already resolved repository, without creating a factory.
     */
    public static LeverageRepositoryImpl newInstance(AccountRepository accountRepository) {
        return new LeverageRepositoryImpl(accountRepository);
    }
}
