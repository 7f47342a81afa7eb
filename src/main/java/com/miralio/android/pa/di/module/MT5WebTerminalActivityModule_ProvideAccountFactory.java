/*
 * Supplies an AccountModel by handing the current MT5WebTerminalActivity to
 * MT5WebTerminalActivityModule.provideAccount. get() resolves the activity from its provider and
 * passes it to the static provideAccount, which throws if the module method returns null. The
 * scope metadata is empty, so the binding is unscoped and each get() runs the module method again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MT5WebTerminalActivityModule_ProvideAccountFactory implements Factory<AccountModel> {
  public final MT5WebTerminalActivityModule module;

  public final Provider<MT5WebTerminalActivity> activityProvider;

  public MT5WebTerminalActivityModule_ProvideAccountFactory(MT5WebTerminalActivityModule module,
      Provider<MT5WebTerminalActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountModel get() {
    // The activity is resolved when get() runs, not when the factory is built, so the factory only
    // needs the provider.
    return provideAccount(module, activityProvider.get());
  }

  public static MT5WebTerminalActivityModule_ProvideAccountFactory create(
      MT5WebTerminalActivityModule module, Provider<MT5WebTerminalActivity> activityProvider) {
    return new MT5WebTerminalActivityModule_ProvideAccountFactory(module, activityProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and the activity; a null from
   * provideAccount fails here either way.
   */
  public static AccountModel provideAccount(MT5WebTerminalActivityModule instance,
      MT5WebTerminalActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccount(activity));
  }
}
