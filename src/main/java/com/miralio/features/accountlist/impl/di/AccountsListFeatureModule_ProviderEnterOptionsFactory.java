/*
 * Exposes the EnterOptions binding of AccountsListFeatureModule. Each get resolves the
 * AccountsListBottomSheet and passes it to the providerEnterOptions method of the module's
 * INSTANCE. The options are therefore derived from the sheet that is current at the time of the
 * call. The result is null-checked before it is returned.
 */
package com.miralio.features.accountlist.impl.di;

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
  public final Provider<AccountsListBottomSheet> sheetProvider;

  public AccountsListFeatureModule_ProviderEnterOptionsFactory(
      Provider<AccountsListBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public EnterOptions get() {
    return providerEnterOptions(sheetProvider.get());
  }

  public static AccountsListFeatureModule_ProviderEnterOptionsFactory create(
      Provider<AccountsListBottomSheet> sheetProvider) {
    return new AccountsListFeatureModule_ProviderEnterOptionsFactory(sheetProvider);
  }

  public static EnterOptions providerEnterOptions(AccountsListBottomSheet sheetProvider) {
    // A null from providerEnterOptions becomes a NullPointerException here and is never injected.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.providerEnterOptions(sheetProvider));
  }
}
