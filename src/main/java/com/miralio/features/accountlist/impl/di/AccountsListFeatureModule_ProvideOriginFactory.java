/*
 * Exposes the Origin binding of AccountsListFeatureModule under the AccountsListOrigin qualifier
 * recorded in QualifierMetadata. Only injection points with that qualifier receive this value. get
 * resolves the bottom sheet and delegates to the provideOrigin method of the module's INSTANCE.
 */
package com.miralio.features.accountlist.impl.di;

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
  public final Provider<AccountsListBottomSheet> sheetProvider;

  public AccountsListFeatureModule_ProvideOriginFactory(
      Provider<AccountsListBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public Origin get() {
    return provideOrigin(sheetProvider.get());
  }

  public static AccountsListFeatureModule_ProvideOriginFactory create(
      Provider<AccountsListBottomSheet> sheetProvider) {
    return new AccountsListFeatureModule_ProvideOriginFactory(sheetProvider);
  }

  public static Origin provideOrigin(AccountsListBottomSheet sheetProvider) {
    // checkNotNullFromProvides turns a null Origin from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.provideOrigin(sheetProvider));
  }
}
