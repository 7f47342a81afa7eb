/*
 * Dagger factory that pairs with the account-model factory for the same bottom sheet. Both read
 * from the sheet through EvriRixConfirmationBottomSheetModule.INSTANCE: that one for the account
 * and this one for the leverage.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import account4.Leverage;
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Leverage under the EvriRixConfirmationLeverage qualifier, taken from the
 * confirmation bottom sheet being injected.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationLeverage")
@DaggerGenerated
public final class EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory implements Factory<Leverage> {
  public final Provider<EvriRixConfirmationBottomSheet> sheetProvider;

  public EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory(
      Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public Leverage get() {
    // The sheet is fetched on every call, so repeated calls re-run the module method rather than
    // returning a cached Leverage.
    return provideLeverage(sheetProvider.get());
  }

  public static EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory create(
      Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
    return new EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory(sheetProvider);
  }

  public static Leverage provideLeverage(EvriRixConfirmationBottomSheet sheet) {
    // A null from provideLeverage raises a NullPointerException here, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(EvriRixConfirmationBottomSheetModule.INSTANCE.provideLeverage(sheet));
  }
}
