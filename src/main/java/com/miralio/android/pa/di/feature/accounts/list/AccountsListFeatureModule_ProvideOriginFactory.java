/*
 * Supplies the Origin value bound under the AccountsListOrigin qualifier. It passes the
 * AccountsListBottomSheet from the held provider to the module's provideOrigin method. The bottom
 * sheet is fetched anew on each get, and the module result is checked for null before it is
 * returned.
 */
package com.miralio.android.pa.di.feature.accounts.list;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.accountlist.impl.presentation.viewmodel.AccountsListOrigin")
@DaggerGenerated
public final class AccountsListFeatureModule_ProvideOriginFactory implements Factory<Origin> {
  public final Provider<AccountsListBottomSheet> accountsListBottomSheetProvider;

  public AccountsListFeatureModule_ProvideOriginFactory(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    this.accountsListBottomSheetProvider = accountsListBottomSheetProvider;
  }

  @Override
  public Origin get() {
    return provideOrigin(accountsListBottomSheetProvider.get());
  }

  public static AccountsListFeatureModule_ProvideOriginFactory create(
      Provider<AccountsListBottomSheet> accountsListBottomSheetProvider) {
    return new AccountsListFeatureModule_ProvideOriginFactory(accountsListBottomSheetProvider);
  }

  public static Origin provideOrigin(AccountsListBottomSheet fragment) {
    // A null Origin from the module makes checkNotNullFromProvides throw, rather than handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.provideOrigin(fragment));
  }
}
