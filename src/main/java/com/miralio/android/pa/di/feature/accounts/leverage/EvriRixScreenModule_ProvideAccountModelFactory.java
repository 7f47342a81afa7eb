/*
 * Dagger factory used in the EvriRixFragment subcomponent, whose modules list EvriRixScreenModule.
 * get() resolves the fragment being injected and passes it to
 * EvriRixScreenModule.INSTANCE.provideAccountModel, the same pattern the custom-leverage and
 * confirmation factories follow for their own screens.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the AccountModel under the EvriRixAccountModel qualifier, taken from the
 * EvriRixFragment being injected.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.leverage.viewmodel.EvriRixAccountModel")
@DaggerGenerated
public final class EvriRixScreenModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  /**
   * Resolved on every get(), so the AccountModel is read from the fragment at injection time.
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
    // A null from the module triggers a NullPointerException here, so injecting a null account
    // under the EvriRixAccountModel qualifier fails fast.
    return Preconditions.checkNotNullFromProvides(EvriRixScreenModule.INSTANCE.provideAccountModel(fragment));
  }
}
