/*
 * Supplies an AccountModel for the leverage screen by passing the EvriRixFragment being injected
 * to the shared EvriRixScreenModule's provideAccountModel. get() resolves the fragment on each
 * call and delegates to the static method, which throws a NullPointerException when the module
 * returns null. create() stores only the provider, so the fragment is not touched until get()
 * runs.
 */
package com.miralio.evririx.impl.di;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Qualified with EvriRixAccountModel, which keeps it apart from the AccountModel bindings
 * for the confirmation sheet and the custom leverage screen.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.leverage.viewmodel.EvriRixAccountModel")
@DaggerGenerated
public final class EvriRixScreenModule_ProvideAccountModelFactory implements Factory<AccountModel>
{
    /**
     * Resolved on every get(); neither the fragment nor the AccountModel is kept.
     */
    public final Provider<EvriRixFragment> fragmentProvider;

    public EvriRixScreenModule_ProvideAccountModelFactory(
            Provider<EvriRixFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AccountModel get() {
        return provideAccountModel(fragmentProvider.get());
    }

    public static EvriRixScreenModule_ProvideAccountModelFactory create(
            Provider<EvriRixFragment> fragmentProvider) {
        return new EvriRixScreenModule_ProvideAccountModelFactory(fragmentProvider);
    }

    public static AccountModel provideAccountModel(EvriRixFragment fragment) {
        // The module is a shared object reached through INSTANCE, so this factory passes no module
        // reference.
        return Preconditions.checkNotNullFromProvides(EvriRixScreenModule.INSTANCE.provideAccountModel(fragment));
    }
}
