/*
 * Supplies the AccountModel bound under the SettingsAccountModel qualifier by passing an
 * AccountDetailsSettingsFragment to AccountDetailsSettingsFragmentModule.INSTANCE. get() and the
 * static provideAccountModel share one path. get() fetches the fragment anew from its provider,
 * then the static method calls the module and enforces a non-null result.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.account.details.presentation.settings.viewmodel.SettingsAccountModel")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<AccountDetailsSettingsFragment> fragmentProvider;

  // The provider is stored, not resolved, so the fragment is looked up only when get() runs.
  public AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsSettingsFragment> fragmentProvider) {
    return new AccountDetailsSettingsFragmentModule_ProvideAccountModelFactory(fragmentProvider);
  }

  // Throws NullPointerException via checkNotNullFromProvides when the module yields null.
  public static AccountModel provideAccountModel(AccountDetailsSettingsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountDetailsSettingsFragmentModule.INSTANCE.provideAccountModel(fragment));
  }
}
