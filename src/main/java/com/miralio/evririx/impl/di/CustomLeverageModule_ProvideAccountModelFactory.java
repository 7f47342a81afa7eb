/*
 * Supplies the AccountModel qualified as CustomLeverageAccountModel by passing the
 * CustomLeverageFragment being injected to the CustomLeverageModule singleton. get() resolves the
 * fragment, then calls the static provideAccountModel, which throws if the module returns null.
 */
package com.miralio.evririx.impl.di;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Consumers must request the AccountModel with CustomLeverageAccountModel. An unqualified
 * AccountModel request does not match this binding.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageAccountModel")
@DaggerGenerated
public final class CustomLeverageModule_ProvideAccountModelFactory implements Factory<AccountModel>
{
    /**
     * Resolved on every get(); the returned AccountModel is never stored.
     */
    public final Provider<CustomLeverageFragment> fragmentProvider;

    public CustomLeverageModule_ProvideAccountModelFactory(
            Provider<CustomLeverageFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AccountModel get() {
        return provideAccountModel(fragmentProvider.get());
    }

    public static CustomLeverageModule_ProvideAccountModelFactory create(
            Provider<CustomLeverageFragment> fragmentProvider) {
        return new CustomLeverageModule_ProvideAccountModelFactory(fragmentProvider);
    }

    public static AccountModel provideAccountModel(CustomLeverageFragment fragment) {
        // The module is reached through its shared INSTANCE, so no module object is passed in. A
        // null return becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CustomLeverageModule.INSTANCE.provideAccountModel(fragment));
    }
}
