/*
 * Supplies ExitOptions by passing the AccountsListBottomSheet from the held provider to the
 * provideOptions method of the AccountsListFeatureModule singleton. get resolves the bottom sheet
 * on each call, so the options are built from whichever sheet the provider currently returns. A
 * null result from the module raises an error instead of entering the graph.
 */
package com.miralio.android.pa.di.feature.accounts.list;

import com.miralio.features.accountlist.api.ExitOptions;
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
public final class AccountsListFeatureModule_ProvideOptionsFactory implements Factory<ExitOptions> {
  public final Provider<AccountsListBottomSheet> accountsListBottomSheetProvider;

  public AccountsListFeatureModule_ProvideOptionsFactory(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    this.accountsListBottomSheetProvider = accountsListBottomSheetProvider;
  }

  @Override
  public ExitOptions get() {
    return provideOptions(accountsListBottomSheetProvider.get());
  }

  public static AccountsListFeatureModule_ProvideOptionsFactory create(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    return new AccountsListFeatureModule_ProvideOptionsFactory(accountsListBottomSheetProvider);
  }

  public static ExitOptions provideOptions(AccountsListBottomSheet fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers can rely on a non-null ExitOptions.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.provideOptions(fragment));
  }
}
