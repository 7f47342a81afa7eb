/*
 * Exposes the ExitOptions binding of AccountsListFeatureModule. get reads the current
 * AccountsListBottomSheet from its provider and passes it to the provideOptions method of the
 * module's INSTANCE. The result goes through checkNotNullFromProvides, so a null from the module
 * raises a NullPointerException here instead of reaching the injection site.
 */
package com.miralio.features.accountlist.impl.di;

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
  public final Provider<AccountsListBottomSheet> sheetProvider;

  public AccountsListFeatureModule_ProvideOptionsFactory(
      Provider<AccountsListBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public ExitOptions get() {
    return provideOptions(sheetProvider.get());
  }

  public static AccountsListFeatureModule_ProvideOptionsFactory create(
      Provider<AccountsListBottomSheet> sheetProvider) {
    return new AccountsListFeatureModule_ProvideOptionsFactory(sheetProvider);
  }

  public static ExitOptions provideOptions(AccountsListBottomSheet sheetProvider) {
    // Callers that already hold the sheet can call this directly and skip the provider.
    return Preconditions.checkNotNullFromProvides(AccountsListFeatureModule.INSTANCE.provideOptions(sheetProvider));
  }
}
