/*
 * Builds AccountSettingsPresenter instances for Dagger from three providers: the account settings
 * context, the MT4 execution mode alert storage and app analytics. get pulls one value from each
 * provider in that order and passes them to newInstance, which calls the presenter constructor
 * directly. create only wraps the providers and does no work of its own.
 */
package com.miralio.android.pa.presentation.account.registration.settings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.presentation.account.context.AccountSettingsContext;
import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
    public final Provider<AccountSettingsContext> contextProvider;

    public final Provider<CreateAccountMT4ExecutionModeAlertStorage> storageProvider;

    public final Provider<AppAnalytics> analyticsProvider;

    public AccountSettingsPresenter_Factory(Provider<AccountSettingsContext> contextProvider,
                                            Provider<CreateAccountMT4ExecutionModeAlertStorage> storageProvider,
                                            Provider<AppAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Makes a fresh presenter on every call, because the factory keeps no cached instance. Any
     * reuse must come from scoping applied by whoever holds this factory.
     */
    @Override
    public AccountSettingsPresenter get() {
        return newInstance(contextProvider.get(), storageProvider.get(), analyticsProvider.get());
    }

    public static AccountSettingsPresenter_Factory create(Provider<AccountSettingsContext> contextProvider,
                                                          Provider<CreateAccountMT4ExecutionModeAlertStorage> storageProvider,
                                                          Provider<AppAnalytics> analyticsProvider) {
        return new AccountSettingsPresenter_Factory(contextProvider, storageProvider, analyticsProvider);
    }

    /**
     * Arguments go to the constructor in the order context, storage, analytics. Because the three
     * types differ, a mismatch with the constructor fails at compile time rather than at run time.
     */
    public static AccountSettingsPresenter newInstance(AccountSettingsContext account,
            CreateAccountMT4ExecutionModeAlertStorage storage, AppAnalytics analytics) {
        return new AccountSettingsPresenter(account, storage, analytics);
    }
}
