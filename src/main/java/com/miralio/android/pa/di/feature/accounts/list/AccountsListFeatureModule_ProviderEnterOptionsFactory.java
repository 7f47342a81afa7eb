/*
 * Supplies EnterOptions for the accounts list by handing the AccountsListBottomSheet obtained from
 * its provider to the module's providerEnterOptions method. It follows the same shape as
 * AccountsListFeatureModule_ProvideOptionsFactory but resolves a different type. The sheet is
 * fetched on every get call, and the result is null-checked.
 */
package com.miralio.android.pa.di.feature.accounts.list;

import com.miralio.features.accountlist.api.EnterOptions;
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsListFeatureModule_ProviderEnterOptionsFactory implements Factory<EnterOptions> {
  public final Provider<AccountsListBottomSheet> accountsListBottomSheetProvider;

  public AccountsListFeatureModule_ProviderEnterOptionsFactory(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    this.accountsListBottomSheetProvider = accountsListBottomSheetProvider;
  }

  @Override
  public EnterOptions get() {
    return providerEnterOptions(accountsListBottomSheetProvider.get());
  }

  public static AccountsListFeatureModule_ProviderEnterOptionsFactory create(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    return new AccountsListFeatureModule_ProviderEnterOptionsFactory(accountsListBottomSheetProvider);
  }

  /**
   * The static form lets a caller that already has a sheet obtain EnterOptions without going
   * through a provider. The null check still applies.
   */
  public static EnterOptions providerEnterOptions(AccountsListBottomSheet fragment) {
    // The module is reached through its INSTANCE field, so this factory neither injects nor holds
    // a module object.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.providerEnterOptions(fragment));
  }
}
