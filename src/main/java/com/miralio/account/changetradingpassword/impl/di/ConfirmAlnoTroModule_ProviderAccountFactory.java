/*
 * Supplies the AccountModel qualified with ConfirmPasswordAccountQualifier, obtained from the
 * bound ConfirmAlnoTroFragment through ConfirmAlnoTroModule.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier keeps this AccountModel separate from the one
 * CreateNewAlnoTroModule_ProvideAccountModelFactory supplies under CreateNewPasswordAccountModel.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordAccountQualifier")
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProviderAccountFactory implements Factory<AccountModel> {
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProviderAccountFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    // Each get re-reads the fragment from its provider and calls the module again.
    return providerAccount(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProviderAccountFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProviderAccountFactory(fragmentProvider);
  }

  public static AccountModel providerAccount(ConfirmAlnoTroFragment object) {
    // A null result from ConfirmAlnoTroModule.providerAccount makes checkNotNullFromProvides throw
    // NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.providerAccount(object));
  }
}
