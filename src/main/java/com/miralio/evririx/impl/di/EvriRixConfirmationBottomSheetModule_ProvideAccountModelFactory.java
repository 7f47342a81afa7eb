/*
 * Supplies an AccountModel read from the EvriRixConfirmationBottomSheet being injected, through
 * the EvriRixConfirmationBottomSheetModule singleton. get() resolves the sheet from its provider
 * on every call and passes it to the static provideAccountModel. That method throws a
 * NullPointerException if the module yields null. create() only stores the provider, so nothing is
 * read from the sheet until get() runs.
 */
package com.miralio.evririx.impl.di;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Bound under EvriRixConfirmationAccountModel, which keeps it apart from the AccountModel
 * bindings qualified for the leverage and custom leverage screens.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationAccountModel")
@DaggerGenerated
public final class EvriRixConfirmationBottomSheetModule_ProvideAccountModelFactory implements Factory<AccountModel>
{
    /**
     * Asked again on every get(); the AccountModel is not cached by this factory.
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
        // The module is a shared object reached through INSTANCE, so this factory holds no module
        // reference.
        return Preconditions.checkNotNullFromProvides(EvriRixConfirmationBottomSheetModule.INSTANCE.provideAccountModel(sheet));
    }
}
