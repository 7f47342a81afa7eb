/*
 * Fills the injectable members of an MT5WebTerminalActivity that already exists, since Android,
 * not Dagger, creates the activity. injectMembers first hands the dispatching injector to the
 * shared DaggerProfileActivity_MembersInjector helper, then stores the account model in the
 * activity's account field through injectAccount. create only wraps the two providers, and nothing
 * is resolved until injectMembers runs.
 */
package com.miralio.features.terminal.impl.presentation.mt5web;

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
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AccountModel> accountProvider;

  public MT5WebTerminalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AccountModel> accountProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<MT5WebTerminalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AccountModel> accountProvider) {
    return new MT5WebTerminalActivity_MembersInjector(dispatchingInjectorProvider, accountProvider);
  }

  @Override
  public void injectMembers(MT5WebTerminalActivity instance) {
    // The base-type member is injected before the activity's own field, which matches the
    // supertype-first order Dagger uses for member injection.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Assigns the field directly, so account cannot be private. The annotation records exactly which
   * field this setter writes.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity.account")
  public static void injectAccount(MT5WebTerminalActivity instance, AccountModel account) {
    instance.account = account;
  }
}
