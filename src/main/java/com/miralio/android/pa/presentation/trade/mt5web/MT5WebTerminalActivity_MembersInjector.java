/*
 * Sets the injectable fields of an existing MT5WebTerminalActivity from two providers stored at
 * construction. Each injectMembers call asks both providers again for values, and nothing is
 * cached between calls.
 */
package com.miralio.android.pa.presentation.trade.mt5web;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MT5WebTerminalActivity_MembersInjector implements MembersInjector<MT5WebTerminalActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public final Provider<AccountModel> accountProvider;

    public MT5WebTerminalActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<AccountModel> accountProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<MT5WebTerminalActivity> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<AccountModel> accountProvider) {
        return new MT5WebTerminalActivity_MembersInjector(fragmentInjectorProvider, accountProvider);
    }

    @Override
    public void injectMembers(MT5WebTerminalActivity instance) {
        // The fragment injector is written first, through the static method of
        // DaggerProfileActivity_MembersInjector rather than a method of this class. If a
        // provider's get throws, any field already set stays set and the rest are left unassigned.
        DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectAccount(instance, accountProvider.get());
    }

    /**
     * The field is written directly, so MT5WebTerminalActivity.account must stay non-private. The
     * annotation records the full name of the field being written.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalActivity.account")
    public static void injectAccount(MT5WebTerminalActivity instance, AccountModel account) {
        instance.account = account;
    }
}
