/*
 * Dagger factory that supplies an AccountModel by asking the AccountDetailsFragmentModule
 * singleton to derive it from an AccountDetailsFragment, and rejects a null result.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.main.view.AccountDetailsFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AccountDetailsAccountModel qualifier, so this binding serves only injection points
 * that carry that qualifier and does not clash with the other AccountModel factories.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.main.viewmodel.AccountDetailsAccountModel")
@DaggerGenerated
public final class AccountDetailsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<AccountDetailsFragment> fragmentProvider;

  public AccountDetailsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static AccountDetailsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsFragment> fragmentProvider) {
    return new AccountDetailsFragmentModule_ProvideAccountModelFactory(fragmentProvider);
  }

  public static AccountModel provideAccountModel(AccountDetailsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this factory never hands out a null AccountModel.
    return Preconditions.checkNotNullFromProvides(AccountDetailsFragmentModule.INSTANCE.provideAccountModel(fragment));
  }
}
