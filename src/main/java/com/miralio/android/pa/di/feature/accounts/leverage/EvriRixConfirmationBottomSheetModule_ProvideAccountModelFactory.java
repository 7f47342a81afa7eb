/*
 * Dagger factory whose only input is a provider of the bottom sheet. get() resolves the sheet and
 * delegates to the singleton EvriRixConfirmationBottomSheetModule.INSTANCE. The static
 * provideAccountModel can also be called with a sheet already in hand, which bypasses the
 * provider.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the AccountModel under the EvriRixConfirmationAccountModel qualifier, taken from
 * the confirmation bottom sheet being injected.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationAccountModel")
@DaggerGenerated
public final class EvriRixConfirmationBottomSheetModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  /**
   * Resolved anew on each get(), so the account is read from whatever sheet the provider supplies
   * at that moment.
   */
  public final Provider<EvriRixConfirmationBottomSheet> sheetProvider;

  public EvriRixConfirmationBottomSheetModule_ProvideAccountModelFactory(
      Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(sheetProvider.get());
  }

  public static EvriRixConfirmationBottomSheetModule_ProvideAccountModelFactory create(
      Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
    return new EvriRixConfirmationBottomSheetModule_ProvideAccountModelFactory(sheetProvider);
  }

  public static AccountModel provideAccountModel(EvriRixConfirmationBottomSheet sheet) {
    // Throws a NullPointerException when the module returns null, so the qualified AccountModel is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(EvriRixConfirmationBottomSheetModule.INSTANCE.provideAccountModel(sheet));
  }
}
