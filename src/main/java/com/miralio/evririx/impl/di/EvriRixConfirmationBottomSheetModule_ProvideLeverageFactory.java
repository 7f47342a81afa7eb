/*
 * Supplies the Leverage for the confirmation bottom sheet by passing the sheet being injected to
 * the shared module's provideLeverage. get() resolves the sheet from its provider each time. The
 * static provideLeverage then checks the result and fails with a NullPointerException on null.
 */
package com.miralio.evririx.impl.di;

import account4.Leverage;
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Leverage is bound under EvriRixConfirmationLeverage, so consumers must request it with
 * that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationLeverage")
@DaggerGenerated
public final class EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory implements Factory<Leverage>
{
    /**
     * Read afresh by each get(), so nothing about the sheet or its leverage is cached here.
     */
    public final Provider<EvriRixConfirmationBottomSheet> sheetProvider;

    public EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory(
            Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
        this.sheetProvider = sheetProvider;
    }

    @Override
    public Leverage get() {
        // Each call returns whatever Leverage the module reads from the sheet at that moment.
        return provideLeverage(sheetProvider.get());
    }

    public static EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory create(
            Provider<EvriRixConfirmationBottomSheet> sheetProvider) {
        return new EvriRixConfirmationBottomSheetModule_ProvideLeverageFactory(sheetProvider);
    }

    public static Leverage provideLeverage(EvriRixConfirmationBottomSheet sheet) {
        // A null Leverage from the module stops injection here instead of reaching the consumer.
        return Preconditions.checkNotNullFromProvides(EvriRixConfirmationBottomSheetModule.INSTANCE.provideLeverage(sheet));
    }
}
