/*
 * Dagger factory for the settings screen's AccountModel: get() resolves the
 * AccountDetailsSettingsFragment, passes it to AccountDetailsSettingsFragmentModule.INSTANCE, and
 * returns the model after a null check.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the SettingsAccountModel qualifier; without it, this binding would collide with the
 * funds and main AccountModel factories, since all three return the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.settings.viewmodel.SettingsAccountModel")
@DaggerGenerated
public final class AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  /**
   * Read on each get(), so the factory holds no fragment reference beyond the Provider itself.
   */
  public final Provider<AccountDetailsSettingsFragment> settingsFragmentProvider;

  public AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsSettingsFragment> settingsFragmentProvider) {
    this.settingsFragmentProvider = settingsFragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(settingsFragmentProvider.get());
  }

  public static AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsSettingsFragment> settingsFragmentProvider) {
    return new AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory(settingsFragmentProvider);
  }

  public static AccountModel provideAccountModel(AccountDetailsSettingsFragment settingsFragment) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException so
    // the null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AccountDetailsSettingsFragmentModule.INSTANCE.provideAccountModel(settingsFragment));
  }
}
